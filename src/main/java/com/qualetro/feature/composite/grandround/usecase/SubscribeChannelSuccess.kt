/*
 * On a successful channel subscribe call, emits a followed update for the channel and announces
 * the change through GlobalEventHelper.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRRepostFeedViewState
import com.qualetro.feature.core.event.GlobalEventHelper

internal suspend fun GRRepostFeedAdapterClickUseCase.handleSubscribeChannelSuccess(
    channelData: ChannelUiModel,
    subscribe: Boolean
) {
    uiStates.emit(
        GRRepostFeedViewState.UpdateChannelFollowed(
            true,
            channelData.channelId
        )
    )
    // The announcement carries the inverse of the subscribe flag, so subscribe=true sends false.
    GlobalEventHelper.channelFollowStatusChanged(channelData.channelId, !subscribe)
}
