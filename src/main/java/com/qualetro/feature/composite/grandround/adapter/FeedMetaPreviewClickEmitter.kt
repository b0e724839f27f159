/*
 * Reports a tap on a feed's meta preview by emitting OnMetaPreviewClicked. The state carries the
 * feed id as text, the entity code and the preview URL's title as metaUrl, and each missing value
 * is sent as an empty string.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.FeedMetaPreviewUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal class FeedMetaPreviewClickEmitter(
    private val adapter: GRFeedDelegateAdapter,
    private val model: GRProductFeedUiModel,
    private val meta: FeedMetaPreviewUiModel,
) {
    suspend operator fun invoke() {
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnMetaPreviewClicked(
                feedId = model.feedId.toString(),
                code = model.entityCode ?: "",
                metaUrl = meta.url?.title ?: "",
            ),
        )
    }
}
