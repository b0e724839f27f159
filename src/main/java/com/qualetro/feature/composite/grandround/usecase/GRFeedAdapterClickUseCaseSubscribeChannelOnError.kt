/*
 * Rolls back a failed channel follow: on Resource.Error it emits a not-followed update,
 * rebroadcasts the prior status and then emits the error state; other results are ignored.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.util.core.network.Resource

internal suspend fun GRFeedAdapterClickUseCase.subscribeChannelOnError(
    model: ChannelUiModel,
    currentFollowStatus: Boolean,
    ffResult: Resource<Unit?>,
) {
    when (ffResult) {
        is Resource.Error -> {
            val error = ffResult.error
            uiStates.emit(GRFeedViewState.UpdateChannelFollowed(false, model.channelId))
            // Passing currentFollowStatus unflipped undoes the inverted value that
            // subscribeChannel broadcast.
            GlobalEventHelper.channelFollowStatusChanged(model.channelId, currentFollowStatus)
            uiStates.emit(GRFeedViewState.Error(error))
        }
        else -> {}
    }
}
