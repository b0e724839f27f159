/*
 * Broadcasts a one-shot "product filters selected" event to every current collector, so that
 * screens sharing this ViewModel can react to the selection.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.feature.composite.grandround.states.ProductFilterViewState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ProductFilterSharedViewModel : ViewModel() {

    /**
     * Default construction means no replay and no buffer, so an event emitted with no active
     * collector is lost rather than queued.
     */
    private val _productFilterSelectionFlow: MutableSharedFlow<ProductFilterViewState> = MutableSharedFlow()
    val productFilterSelectionFlow: SharedFlow<ProductFilterViewState> = _productFilterSelectionFlow.asSharedFlow()

    fun setProductFilterSelected() {
        viewModelScope.launch {
            _productFilterSelectionFlow.emit(ProductFilterViewState.ProductFiltersSelected)
        }
    }
}
