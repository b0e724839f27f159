/*
 * Emits a header-click state for a feed row into the adapter's UI state stream, carrying the row's
 * feed id, entity code, adapter position and analytics meta.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun GRFeedDelegateAdapterV2.emitHeaderClicked(
    row: GRProductFeedUiModel,
    holder: GRFeedDelegateAdapterV2.ViewHolder
) {
    // The position is read from the holder when the click is emitted, while every other field
    // comes from the row model.
    _uiStates.emit(
        GRFeedAdapterViewState.OnHeaderClicked(
            feedId = row.feedId.toString(),
            code = row.entityCode ?: "",
            position = holder.absoluteAdapterPosition,
            analyticsDreMeta = row.toAnalyticsDreMetaOrNull()
        )
    )
}
