/*
 * Events from a filter bottom-sheet adapter: a filter category was tapped, or one item's selection
 * changed.
 */
package com.qualetro.feature.composite.cme.states

import com.qualetro.feature.composite.cme.model.constants.CmeFilterType
import com.qualetro.feature.core.ViewState

sealed class CmeFilterBottomSheetAdapterViewState: ViewState {
    data class OnFilterClicked(val filterType: CmeFilterType): CmeFilterBottomSheetAdapterViewState()
    /**
     * The filter type is nullable here, so a selection change may arrive without a filter category
     * attached.
     */
    data class OnFilterSelectionUpdated(val code: String, val isSelected: Boolean, val filterType: CmeFilterType?): CmeFilterBottomSheetAdapterViewState()
}
