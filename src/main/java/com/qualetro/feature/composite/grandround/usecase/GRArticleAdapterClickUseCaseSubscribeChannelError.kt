/*
 * When a channel follow request fails, reverts the channel's followed flag in the UI, broadcasts
 * the status change through GlobalEventHelper, and then emits the error state.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRArticleViewState
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.util.core.network.Resource

internal suspend fun GRArticleAdapterClickUseCase.subscribeChannelError(
    it: Resource<Unit>,
    item: ChannelUiModel,
    isSelected: Boolean
) {
    when (it) {
        is Resource.Error -> {
            // The channel is always marked not followed here, whatever isSelected is.
            uiStates.emit(
                GRArticleViewState.UpdateChannelFollowed(
                    false,
                    item.channelId

                )
            )
            // isSelected is passed unchanged, while subscribeChannelFollowed passes its negation
            // for the same channel.
            GlobalEventHelper.channelFollowStatusChanged(
                item.channelId,
                isSelected
            )
            // Emitted after the revert, so observers receive the corrected follow flag before the
            // error.
            uiStates.emit(GRArticleViewState.Error(it.error))
        }

        else -> {}
    }
}
