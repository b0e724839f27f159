/*
 * Emits OnContentAutoSearchClicked on the adapter's _uiStates for a meta preview. It pairs the
 * feed id as text and the entity code with the preview URL's title, and a null code or URL is sent
 * as an empty string.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.FeedMetaPreviewUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal class FeedMetaPreviewAutoSearchEmitter(
    private val adapter: GRFeedDelegateAdapter,
    private val model: GRProductFeedUiModel,
    private val meta: FeedMetaPreviewUiModel,
) {
    suspend operator fun invoke() {
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnContentAutoSearchClicked(
                feedId = model.feedId.toString(),
                code = model.entityCode ?: "",
                url = meta.url?.title ?: "",
            ),
        )
    }
}
