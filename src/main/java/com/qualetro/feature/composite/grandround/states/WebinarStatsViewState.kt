/*
 * Defines the states a webinar stats list screen can be in: a loading flag, first-page and paged
 * lists of delegate adapter items (each list may be null), and a full or a paged error.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

sealed class WebinarStatsViewState{
    data class Loading(val isLoading:Boolean):WebinarStatsViewState()
    data class PageLoading(val list: List<DelegateAdapterItem>?):WebinarStatsViewState()
    data class ResultPagingProductsDelegateList(val list: List<DelegateAdapterItem>?):WebinarStatsViewState()
    data class Error(val error: Throwable, val errorCode: Int = -1) : WebinarStatsViewState()
    data class PageError(val list: List<DelegateAdapterItem>?):WebinarStatsViewState()
    /**
     * isSwipeRefresh defaults to false, so a caller must pass true explicitly to mark a result as
     * coming from a swipe refresh.
     */
    data class ResultProductsDelegateList(val list: List<DelegateAdapterItem>?, val isSwipeRefresh: Boolean = false) : WebinarStatsViewState()
}
