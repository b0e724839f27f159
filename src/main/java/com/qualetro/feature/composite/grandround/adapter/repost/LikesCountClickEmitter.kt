/*
 * Sends an OnLikesCountClicked state for a product repost on the adapter's shared _uiStates flow.
 * The state carries the feed id as text and the result of toAnalyticsDreMetaOrNull.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal class LikesCountClickEmitter(
    private val adapter: GRRepostAdapterV3,
    private val model: GRProductRepostUiModel
) {
    suspend operator fun invoke() {
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnLikesCountClicked(
                model.feedId.toString(),
                model.entityCode ?: "",
                model.toAnalyticsDreMetaOrNull()
            )
        )
    }
}
