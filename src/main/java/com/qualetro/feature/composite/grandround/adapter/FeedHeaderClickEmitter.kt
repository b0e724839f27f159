/*
 * Turns a header tap into an OnHeaderClicked state on the adapter's _uiStates. The state carries
 * the feed id as text, the entity code (an empty string when null) and the holder's absolute
 * adapter position.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal class FeedHeaderClickEmitter(
    private val adapter: GRFeedDelegateAdapter,
    private val model: GRProductFeedUiModel,
    private val holder: GRFeedDelegateAdapter.ViewHolder,
) {
    suspend operator fun invoke() {
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnHeaderClicked(
                feedId = model.feedId.toString(),
                code = model.entityCode ?: "",
                position = holder.absoluteAdapterPosition,
            ),
        )
    }
}
