/*
 * Applies a channel follow toggle to the UI before any result arrives: invoke shows a progress bar
 * on the channel's list item, then broadcasts the flipped follow status to global listeners.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRWebinarViewStateV2
import com.qualetro.feature.core.event.GlobalEventHelper

class SubscribeChannelFollowCollector(
    private val useCase: GRWebinarAdapterClickUseCaseV2,
    private val model: ChannelUiModel,
    private val count: Int,
    private val followed: Boolean,
) {
    suspend fun invoke() {
        useCase.uiStates.emit(
            GRWebinarViewStateV2.UpdateChannelFollowed(
                isProgressbar = true,
                channelId = model.channelId.toString(),
                position = count
            )
        )
        // followed is the status before the toggle, so !followed is the new one;
        // SubscribeChannelErrorHandler broadcasts followed again if the request fails.
        GlobalEventHelper.channelFollowStatusChanged(model.channelId, !followed)
    }
}
