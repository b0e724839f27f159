/*
 * Selection events from the filter sheet's list, each carrying the FilterMetaData of the chosen
 * category or subcategory.
 */
package com.qualetro.mychat.ui.filter.states

import com.qualetro.feature.core.ViewState

sealed class FilterBottomSheetAdapterViewState : ViewState {
    data class OnCategorySelected(val metadata : FilterMetaData) : FilterBottomSheetAdapterViewState()
    data class OnSubCategorySelected(val metadata: FilterMetaData) : FilterBottomSheetAdapterViewState()

}
