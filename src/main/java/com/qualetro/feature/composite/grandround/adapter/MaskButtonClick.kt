/*
 * Emits the argument-free mask button click state on the adapter's ui state flow.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

/** Emit mask button click state */
internal suspend fun GRArticleDelegateAdapterNew.emitMaskButtonClicked() {
    _uiStates.emit(GrArticleAdapterViewState.OnMaskButtonClicked)
}
