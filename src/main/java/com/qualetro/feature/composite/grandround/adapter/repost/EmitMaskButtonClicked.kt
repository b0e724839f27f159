/*
 * Emits an OnMaskButtonClicked state on the adapter's _uiStates, carrying only the feed id as
 * text; callers must be in a coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState

internal suspend fun GRRepostFeedDelegateAdapter.emitMaskButtonClicked(
    model: GRProductFeedUiModel
) {
    _uiStates.emit(GRRepostFeedAdapterViewState.OnMaskButtonClicked(model.feedId.toString()))
}
