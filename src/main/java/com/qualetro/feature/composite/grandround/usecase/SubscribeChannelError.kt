/*
 * Handles a failed channel subscribe call by emitting a not-followed update for the channel,
 * announcing the follow change through GlobalEventHelper, then emitting the error to the UI.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRRepostFeedViewState
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.util.core.network.Resource

internal suspend fun GRRepostFeedAdapterClickUseCase.handleSubscribeChannelError(
    channelData: ChannelUiModel,
    subscribe: Boolean,
    results: Resource<Unit>
) {
    // Any non-error result returns here without emitting anything.
    if (results !is Resource.Error) return
    val error = results.error
    uiStates.emit(
        GRRepostFeedViewState.UpdateChannelFollowed(
            false,
            channelData.channelId
        )
    )
    // The subscribe flag is announced exactly as passed in.
    GlobalEventHelper.channelFollowStatusChanged(channelData.channelId, subscribe)
    uiStates.emit(GRRepostFeedViewState.Error(error))
}
