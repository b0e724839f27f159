/*
 * Emits a meta-preview click state for a feed row, pairing the row's feed id and entity code with
 * the preview's URL title and analytics meta.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.FeedMetaPreviewUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun GRFeedDelegateAdapterV2.emitMetaPreviewClicked(
    model: GRProductFeedUiModel,
    meta: FeedMetaPreviewUiModel
) {
    // metaUrl falls back to an empty string when the preview has no url or that url has no title.
    _uiStates.emit(
        GRFeedAdapterViewState.OnMetaPreviewClicked(
            feedId = model.feedId.toString(),
            code = model.entityCode ?: "",
            metaUrl = meta.url?.title ?: "",
            analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
        )
    )
}
