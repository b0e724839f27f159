package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.core.ViewState

// Forwards a collected state to the adapter's ui states
internal suspend inline fun GRRepostDelegateAdapterV2.forwardRepostUiState(
    it: ViewState
) {
    // Suspends the caller until _uiStates accepts the state.
    _uiStates.emit(it)
}
