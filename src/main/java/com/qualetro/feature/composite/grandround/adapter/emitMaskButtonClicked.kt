/*
 * Emits the mask button state on the article or doc talk adapter's _uiStates flow; the state
 * carries no item data.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState

suspend fun emitMaskButtonClicked(adapter: GRArticleDelegateAdapter){
    adapter._uiStates.emit(GrArticleAdapterViewState.OnMaskButtonClicked)
}

internal suspend fun GrDocTalkDelegateAdapterV2.emitMaskButtonClicked() {
    _uiStates.emit(GRDocTalkAdapterViewState.OnMaskButtonClicked)
}
