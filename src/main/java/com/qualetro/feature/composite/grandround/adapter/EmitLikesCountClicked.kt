package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

/**
 * Emits only the id, without analytics data or adapter position.
 */
private suspend fun emitLikesCountClicked(adapter: GRArticleDelegateAdapter, id: Int) {
    adapter._uiStates.emit(GrArticleAdapterViewState.OnLikesCountClicked(id))
}
