package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.util.core.network.Resource

internal suspend fun GRWebinarAdapterClickUseCase.subscribeChannelOnError(resource: Resource<Unit>, channel: ChannelUiModel, position: Int, subscribe: Boolean) {
    if (resource is Resource.Error) {
        val error =
            resource.error
        // The row is marked not followed whatever the value of subscribe.
        uiStates.emit(
            GRWebinarViewState.UpdateChannelFollowed(
                false,
                "${channel.channelId}",
                position
            )
        )
        // Broadcasts subscribe as given, whereas subscribeChannelFollowed broadcasts its inverse.
        GlobalEventHelper.channelFollowStatusChanged(channel.channelId, subscribe)
        uiStates.emit(GRWebinarViewState.Error(error))  //Send app level error to UI
    }
}
