/*
 * Updates a followed channel. It first emits a UI state for the card at the given position, then
 * broadcasts the follow change app-wide through GlobalEventHelper.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.feature.core.event.GlobalEventHelper

internal suspend fun GRWebinarAdapterClickUseCase.subscribeChannelFollowed(channel: ChannelUiModel, position: Int, subscribe: Boolean) {
    uiStates.emit(
        GRWebinarViewState.UpdateChannelFollowed(
            true,
            channel.channelId.toString(),
            position
        )
    )  //trigger uiState for UI updation
    // Runs only after the emit above returns, with the channel id as a number rather than the text
    // form used in the UI state.
    GlobalEventHelper.channelFollowStatusChanged(channel.channelId, !subscribe)
}
