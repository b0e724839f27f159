/*
 * Sealed ViewState for an edit-question adapter, reporting failure, a loading flag, or a changed
 * selection.
 */
package com.qualetro.feature.composite.cme.states.adapter

import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

sealed class CmeEditQuestionAdapterViewState : ViewState {
    data class Error(val error: Throwable) : CmeEditQuestionAdapterViewState()
    data class Loading(val isLoading: Boolean) : CmeEditQuestionAdapterViewState()
    /**
     * Carries the full item list alongside the position rather than the changed item alone.
     */
    data class SelectionUpdated(val list: List<DelegateAdapterItem>, val position: Int): CmeEditQuestionAdapterViewState()

}
