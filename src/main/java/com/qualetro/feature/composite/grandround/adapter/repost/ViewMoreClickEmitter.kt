/*
 * Emits a view-more event that carries the card's feed id and the clicked view as its anchor.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import android.view.View
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState

internal suspend fun emitViewMoreClick(adapter: GRRepostFeedDelegateAdapter, model: GRProductFeedUiModel, view: View?) {
    // A null view throws NullPointerException here, before anything is emitted.
    adapter._uiStates.emit(
        GRRepostFeedAdapterViewState.OnViewMoreClicked(model.feedId.toString(), anchorView = view!!)
    )
}
