/*
 * States the filter bottom sheet emits: a request to apply a filter by identifier, or fresh
 * category and subcategory rows as DelegateAdapterItem lists.
 */
package com.qualetro.mychat.ui.filter.states

import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

sealed class FilterBottomSheetViewState : ViewState {
    data class OnApplyFilterClicked(val identifier : String) : FilterBottomSheetViewState(){
        /**
         * Gives the same text as the generated data-class toString.
         */
        override fun toString(): String {
            return "OnApplyFilterClicked(identifier=$identifier)"
        }
    }
    /**
     * Holds both lists, so one state can redraw categories and subcategories together.
     */
    data class FilterCategoryUpdated(val filterCategoryList: List<DelegateAdapterItem>, val filterSubCategoryList: List<DelegateAdapterItem>):FilterBottomSheetViewState()
    /**
     * Replaces only the subcategory list and leaves the categories as they were.
     */
    data class FilterSubCategoryUpdated(val filterSubCategoryList: List<DelegateAdapterItem>):FilterBottomSheetViewState(){
        override fun toString(): String {
            return "FilterSubCategoryUpdated(filterSubCategoryList=${filterSubCategoryList})"
        }
    }
}
