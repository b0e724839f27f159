package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewState

/**
 * Emits a mask click with no item or position attached.
 */
internal suspend fun GrWebinarSingleItemDelegateAdapter.maskButtonClickEmitter() {
    _uiStates.emit(
        GRWebinarAdapterViewState.OnMaskButtonClicked
    )
}
