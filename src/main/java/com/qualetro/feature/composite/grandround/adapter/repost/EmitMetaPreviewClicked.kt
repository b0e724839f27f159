/*
 * Emits an OnMetaPreviewClicked state on the adapter's _uiStates for a feed item and the preview
 * that was tapped.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.FeedMetaPreviewUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState

internal suspend fun GRRepostFeedDelegateAdapter.emitMetaPreviewClicked(
    model: GRProductFeedUiModel,
    meta: FeedMetaPreviewUiModel
) {
    // The title comes from the passed meta, not model.metaPreviewUiModel, so a caller can report
    // any preview; a null url gives an empty title.
    val urlData = meta.url
    _uiStates.emit(
        GRRepostFeedAdapterViewState.OnMetaPreviewClicked(
            model.feedId.toString(),
            urlData?.title ?: ""
        )
    )
}
