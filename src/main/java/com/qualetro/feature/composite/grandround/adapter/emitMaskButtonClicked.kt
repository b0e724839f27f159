package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

/**
 * Carries no payload, so the receiver learns only that the mask was tapped.
 */
suspend fun emitMaskButtonClicked(adapter: GRArticleDelegateAdapter){
    adapter._uiStates.emit(GrArticleAdapterViewState.OnMaskButtonClicked)
}
