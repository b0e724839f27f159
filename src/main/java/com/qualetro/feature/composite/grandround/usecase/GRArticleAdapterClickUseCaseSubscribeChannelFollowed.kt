/*
 * Marks a channel as followed in the UI and then announces the change globally with isSelected
 * negated, e.g. isSelected false broadcasts true.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRArticleViewState
import com.qualetro.feature.core.event.GlobalEventHelper

internal suspend fun GRArticleAdapterClickUseCase.subscribeChannelFollowed(
    item: ChannelUiModel,
    isSelected: Boolean
) {
    uiStates.emit(
        GRArticleViewState.UpdateChannelFollowed(
            true,
            item.channelId

        )
    )
    GlobalEventHelper.channelFollowStatusChanged(
        item.channelId,
        isSelected.not()
    )
}
