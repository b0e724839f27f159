/*
 * Emits a "more" click on a user post into the adapter's UI state stream, carrying the item's feed
 * id, entity code and current list position.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal class UserPostMoreClickEmitter(
    private val adapter: GRFeedDelegateAdapterV2,
    private val model: GRProductFeedUiModel,
    private val holder: GRFeedDelegateAdapterV2.ViewHolder
) {

    suspend operator fun invoke() {
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnUserPostMoreClicked(
                feedId = model.feedId.toString(),
                code = model.entityCode ?: "",
                position = holder.absoluteAdapterPosition,
                analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
            )
        )
    }
}
