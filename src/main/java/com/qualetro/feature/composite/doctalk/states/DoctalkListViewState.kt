package com.qualetro.feature.composite.doctalk.states

import androidx.compose.runtime.internal.StabilityInferred

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

@StabilityInferred(parameters = 1)
sealed class DoctalkListViewState {
    @StabilityInferred(parameters = 1)
    data class Loading(val isLoading:Boolean): DoctalkListViewState()
    @StabilityInferred(parameters = 0)
    data class Error(val error:Throwable,val errorCode:Int=-1): DoctalkListViewState()
    @StabilityInferred(parameters = 0)
    data class ResultRecords(val list:List<DelegateAdapterItem>):DoctalkListViewState()

    @StabilityInferred(parameters = 0)
    data class PageLoading(val list:List<DelegateAdapterItem>?):DoctalkListViewState()

}
