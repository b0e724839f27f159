/*
 * Emits OnChannelProfileClicked for a row. Unlike the other emitters, it sends no analytics
 * metadata and no adapter position.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal class GRChannelProfileClickEmitter(
    private val adapter: GRFeedDelegateAdapterV2,
    private val row: GRProductFeedUiModel,
) {
    suspend operator fun invoke() {
        // channelId falls back to -1 when the row has no channelUiModel or that model has no id.
        // entityCode falls back to an empty string.
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnChannelProfileClicked(
                feedId = row.feedId.toString(),
                code = row.entityCode ?: "",
                channelId = row.channelUiModel?.channelId ?: -1,
                analyticsDreMeta = row.toAnalyticsDreMetaOrNull()
            )
        )
    }
}
