/*
 * Sealed states for a webinar records list, covering paging, results, loading and failure.
 */
package com.qualetro.feature.composite.webinar.states

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

sealed class WebinarRecordsViewState {
    /**
     * Unlike ResultRecords, this list is nullable, so consumers must null-check it.
     */
    data class PageLoading(val list: List<DelegateAdapterItem>?) : WebinarRecordsViewState()
    data class ResultRecords(val list: List<DelegateAdapterItem>) : WebinarRecordsViewState()
    data class Loading(val isLoading: Boolean) : WebinarRecordsViewState()
    /**
     * errorCode falls back to -1 when the caller gives no code.
     */
    data class Error(val error: Throwable, val errorCode: Int = -1) : WebinarRecordsViewState()
}
