/*
 * Rolls back a failed channel follow: on an error result, invoke clears the progress bar at the
 * channel's list position, broadcasts the given followed status globally, then emits the error
 * state.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRWebinarViewStateV2
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.util.core.network.Resource

class SubscribeChannelErrorHandler(
    private val useCase: GRWebinarAdapterClickUseCaseV2,
    private val model: ChannelUiModel,
    private val count: Int,
    private val followed: Boolean,
) {
    suspend fun invoke(result: Resource<Unit>) {
        // Success and any other non-error result leave the UI and global status untouched.
        if (result !is Resource.Error) return

        val error = result.error
        useCase.uiStates.emit(
            GRWebinarViewStateV2.UpdateChannelFollowed(
                isProgressbar = false,
                channelId = model.channelId.toString(),
                position = count
            )
        )
        // Broadcasts followed as it was given, whereas SubscribeChannelFollowCollector broadcasts
        // !followed, so the global status returns to its value before the toggle.
        GlobalEventHelper.channelFollowStatusChanged(model.channelId, followed)
        useCase.uiStates.emit(GRWebinarViewStateV2.Error(error))
    }
}
