/*
 * Emits a followed update for the channel to the feed UI states, then broadcasts the follow status
 * flipped from isFollow; subscribeChannelOnError reverses both on failure.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.feature.core.event.GlobalEventHelper

internal suspend fun GRFeedAdapterClickUseCase.subscribeChannel(model: ChannelUiModel, isFollow: Boolean){
    val currentFollowStatus = isFollow
    uiStates.emit(GRFeedViewState.UpdateChannelFollowed(true, model.channelId))
    // For example, isFollow = false broadcasts true.
    GlobalEventHelper.channelFollowStatusChanged(model.channelId, !currentFollowStatus)
}
