/*
 * Sealed set of detail view states, so a when over them can be exhaustive without an else branch.
 */
package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

sealed class DxCardDetailViewState {
    /**
     * Loading carries a flag, so one state can report loading both starting and stopping.
     */
    data class Loading(val isLoading: Boolean) : DxCardDetailViewState()
    data object NoInternet : DxCardDetailViewState()
    data class Content(val list: List<DelegateAdapterItem>) : DxCardDetailViewState()
    data class Error(val message: String? = null) : DxCardDetailViewState()
}
