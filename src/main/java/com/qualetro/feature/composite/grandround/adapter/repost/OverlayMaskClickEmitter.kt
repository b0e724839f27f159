package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostWebinarAdapterViewState

/**
 * Emits the mask button click state when the masked overlay is clicked
 */
internal suspend fun emitOverlayMaskClick(adapter: GrRepostWebinarDelegateAdapter) {
    // Forwards the click through the adapter's state stream. The event carries no item data.
    adapter._uiStates.emit(GRRepostWebinarAdapterViewState.OnMaskButtonClicked)
}
