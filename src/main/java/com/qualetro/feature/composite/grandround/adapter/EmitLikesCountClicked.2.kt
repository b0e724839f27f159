package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

/**
 * Reports a tap on the likes count; analyticsData is null when the model yields no analytics meta.
 */
private suspend fun GRArticleDelegateAdapterNew.emitLikesCountClicked(
    id: Int,
    model: GrArticleUiModel
) {
    _uiStates.emit(
        GrArticleAdapterViewState.OnLikesCountClicked(
            id = id,
            analyticsData = model.toAnalyticsDreMetaOrNull()
        )
    )
}
