/*
 * Turns a channel-profile tap on a feed card into an OnChannelProfileClicked state emitted on the
 * adapter's _uiStates flow.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun GRFeedDelegateAdapter.emitChannelProfileClick(model: GRProductFeedUiModel) {
    // Missing values fall back: no channel model gives channelId -1, and no entityCode gives an
    // empty code.
    _uiStates.emit(
        GRFeedAdapterViewState.OnChannelProfileClicked(
            feedId = model.feedId.toString(),
            code = model.entityCode ?: "",
            channelId = model.channelUiModel?.channelId ?: -1,
        )
    )
}
