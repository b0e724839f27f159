/*
 * Emits a likes-count tap as a view state from one of three adapters. The old article adapter
 * sends only the id, the new one adds analyticsDreMeta from the model, and the feed adapter sends
 * a feed-level state with the entity code.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun emitLikesCountClicked(adapter: GRArticleDelegateAdapter, id: Int) {
    adapter._uiStates.emit(GrArticleAdapterViewState.OnLikesCountClicked(id))
}

internal suspend fun GRArticleDelegateAdapterNew.emitLikesCountClicked(
    id: Int,
    model: GrArticleUiModel
) {
    _uiStates.emit(
        GrArticleAdapterViewState.OnLikesCountClicked(
            id = id,
            analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
        )
    )
}

/**
 * Emits [GRFeedAdapterViewState.OnLikesCountClicked] when the likes count is clicked.
 */
internal suspend fun GRFeedDelegateAdapter.emitLikesCountClicked(feedId: Int?, entityCode: String) {
    // feedId.toString() turns a null id into the string "null" instead of throwing.
    val clicked = GRFeedAdapterViewState.OnLikesCountClicked(
        feedId.toString(),
        entityCode
    )
    _uiStates.emit(clicked)
}
