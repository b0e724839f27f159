/*
 * View state for a click on a filter list item, carrying the clicked model and its list position.
 */
package com.qualetro.feature.composite.speciality

import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.core.ViewState

sealed class SpecialityAdapterViewState: ViewState {
    data class listItemClick(
        val model: FilterItemUiModel,
        val position: Int
    ) : SpecialityAdapterViewState()
}
