/*
 * Emits an OnViewMoreClicked state carrying the card's feed id, entity code and anchor view to the
 * feed adapter's ui state stream.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.View
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal class ViewMoreClickEmitter(
    private val adapter: GRFeedDelegateAdapter,
    private val model: GRProductFeedUiModel,
    private val view: View?,
) {
    suspend fun emitViewMoreClicked() {
        // view must be non-null when this runs, because view!! throws NullPointerException
        // otherwise.
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnViewMoreClicked(
                feedId = model.feedId.toString(),
                code = model.entityCode ?: "",
                anchorView = view!!
            )
        )
    }
}
