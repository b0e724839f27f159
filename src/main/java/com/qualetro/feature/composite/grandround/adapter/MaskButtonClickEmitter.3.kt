package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState

/**
 * The mask tap carries no post or position, so one shared event object is emitted.
 */
internal suspend fun emitMaskButtonClicked(adapter: GrDocTalkDelegateAdapter) {
    adapter._uiStates.emit(GRDocTalkAdapterViewState.OnMaskButtonClicked)
}
