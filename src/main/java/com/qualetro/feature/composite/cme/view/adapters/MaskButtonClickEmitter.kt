/*
 * Sends the payload-free OnMaskButtonClicked state to the adapter's uiStates flow, and must be
 * called from a coroutine.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState

class MaskButtonClickEmitter(private val adapter: CmeListSingleItemDelegateAdapter) {
    suspend fun emit() {
        adapter._uiStates.emit(CmeListAdapterViewState.OnMaskButtonClicked)
    }
}
