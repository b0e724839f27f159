/*
 * Sealed states for product filters, not marked ViewState: a loading flag, an error whose
 * errorCode defaults to -1, a nullable list UI model, and a data-free selection object.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.composite.grandround.model.ui.ProductFilterListUIModel

sealed class ProductFilterViewState{
    data class Loading(val isLoading:Boolean): ProductFilterViewState()
    data class Error(val error:Throwable,val errorCode:Int=-1):ProductFilterViewState()
    data class ResultProductFilterListUiModel(val uiModel:ProductFilterListUIModel?) : ProductFilterViewState()
    object ProductFiltersSelected : ProductFilterViewState()
}
