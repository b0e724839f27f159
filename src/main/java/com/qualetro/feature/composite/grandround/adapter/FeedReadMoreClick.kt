/*
 * Read-more handler that publishes a read-more state carrying the item's ids, product fields and
 * analytics metadata on the adapter's UI state stream.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import kotlinx.coroutines.launch

/**
 * Hoisted read-more handler — emit read-more state on the adapter's delegate scope.
 */
internal class FeedReadMoreClick(
    private val adapter: GRFeedDelegateAdapterV2,
    private val model: GRProductFeedUiModel,
) : () -> Unit {
    override fun invoke() {
        // emit suspends but invoke is a plain callback, so the emission runs in a coroutine on the
        // adapter's scope and the tap returns at once.
        adapter.delegateScope.launch {
            // A null feed id or entity code is sent as an empty string.
            adapter._uiStates.emit(
                GRFeedAdapterViewState.OnFeedContentReadMoreClicked(
                    model.feedId?.toString().orEmpty(),
                    model.entityCode.orEmpty(),
                    model.productType,
                    model.productTypeId,
                    model.entitySubType,
                    model.toAnalyticsDreMetaOrNull(),
                ),
            )
        }
    }
}
