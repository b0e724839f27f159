/*
 * Sealed ViewState results for a filter sheet: an apply-button enabled flag, the
 * CmeAdapterMetaData to apply, and refreshed DelegateAdapterItem lists for filter rows and filter
 * types.
 */
package com.qualetro.feature.composite.cme.states

import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

sealed class CmeFilterBottomSheetViewState : ViewState {

    data class ApplyButtonStateUpdated(
        val isEnabled: Boolean,
    ) : CmeFilterBottomSheetViewState()

    data class OnApplyFilterClicked(
        val mode: CmeAdapterMetaData,
    ) : CmeFilterBottomSheetViewState()

    /**
     * Carries both lists at once, while FilterSelectionUpdated replaces only the type list.
     */
    data class FilterTypeUpdated(
        val filterList: List<DelegateAdapterItem>,
        val filterTypeList: List<DelegateAdapterItem>,
    ) : CmeFilterBottomSheetViewState()

    data class FilterSelectionUpdated(
        val filterTypeList: List<DelegateAdapterItem>,
    ) : CmeFilterBottomSheetViewState()

}
