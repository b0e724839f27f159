/*
 * Models the doctalk list screen's states: loading on or off, an error with a code that defaults
 * to -1, a full list of adapter items, and page loading with an optional list.
 */
package com.qualetro.feature.composite.doctalk.states


import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

sealed class DoctalkListViewState {
    data class Loading(val isLoading:Boolean): DoctalkListViewState()
    data class Error(val error:Throwable,val errorCode:Int=-1): DoctalkListViewState()
    data class ResultRecords(val list:List<DelegateAdapterItem>):DoctalkListViewState()

    data class PageLoading(val list:List<DelegateAdapterItem>?):DoctalkListViewState()

}
