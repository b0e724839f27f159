package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState

internal suspend fun GrDocTalkDelegateAdapterV2.emitMaskButtonClicked() {
    // Suspends while emitting, so it must be called from a coroutine.
    _uiStates.emit(GRDocTalkAdapterViewState.OnMaskButtonClicked)
}
