/*
 * Emits OnHeaderMoreOptionClicked for a row using metadata the caller has already built.
 * GRChannelCommentClickAction is one caller, and it passes comment-click metadata.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal class GRChannelMoreOptionsEmitter(
    private val adapter: GRFeedDelegateAdapterV2,
    private val row: GRProductFeedUiModel,
    private val metaDataModified: GRFeedMetaData,
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
) {
    suspend operator fun invoke() {
        // The position comes from adapterPosition, which can be NO_POSITION (-1) if the holder is
        // not bound. A null hidePublisher is sent as false, and a null entityCode becomes an empty
        // string.
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnHeaderMoreOptionClicked(
                feedId = row.feedId.toString(),
                code = row.entityCode.orEmpty(),
                metadata = metaDataModified,
                position = holder.adapterPosition,
                hidePublisher = row.hidePublisher ?: false,
                analyticsDreMeta = row.toAnalyticsDreMetaOrNull()
            )
        )
    }
}
