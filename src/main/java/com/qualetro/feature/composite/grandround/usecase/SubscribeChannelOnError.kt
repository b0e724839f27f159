/*
 * Reverts a channel follow change when a follow request ends in an error, on both the doc-talk and
 * webinar screens. Each path sets the UI follow flag to false, broadcasts the given flag to the
 * whole app, and then emits the error state. Any resource that is not an error is ignored.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRDocTalkViewState
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.util.core.network.Resource

internal class SubscribeChannelOnError(
    private val useCase: GRDocTalkAdapterClickUseCase,
    private val channel: ChannelUiModel,
    private val position: Int,
    private val followed: Boolean
) : suspend (Resource<Unit>) -> Unit {
    override suspend fun invoke(resource: Resource<Unit>) {
        // Only Resource.Error carries an error to report; a success or any other state leaves the
        // UI unchanged.
        if (resource !is Resource.Error) return
        val error = resource.error
        useCase.uiStates.emit(
            GRDocTalkViewState.UpdateChannelFollowed(
                channel.channelId.toString(),
                position,
                false
            )
        )
        // Broadcasts the original `followed` value, which reverses the inverted value
        // SubscribeChannelCollector sent.
        GlobalEventHelper.channelFollowStatusChanged(
            channel.channelId,
            followed
        )
        useCase.uiStates.emit(GRDocTalkViewState.Error(error))
    }
}

internal suspend fun GRWebinarAdapterClickUseCase.subscribeChannelOnError(resource: Resource<Unit>, channel: ChannelUiModel, position: Int, subscribe: Boolean) {
    if (resource is Resource.Error) {
        val error =
            resource.error
        // The webinar state takes the follow flag first, then the channel id as a string, then the
        // position.
        uiStates.emit(
            GRWebinarViewState.UpdateChannelFollowed(
                false,
                "${channel.channelId}",
                position
            )
        )
        GlobalEventHelper.channelFollowStatusChanged(channel.channelId, subscribe)
        uiStates.emit(GRWebinarViewState.Error(error))  //Send app level error to UI
    }
}
