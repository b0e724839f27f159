/*
 * Events from a drug sample item, typed as ViewState.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.DrugSampleMetaData
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState

sealed class GRDrugSampleAdapterViewState : ViewState {
    data class OnViewDrugButtonClicked(val metaData: DrugSampleMetaData) : GRDrugSampleAdapterViewState()
    /**
     * Also implements MaskState, so a MaskState check matches it. It holds no data, so it is an
     * object.
     */
    object OnMaskButtonClicked : GRDrugSampleAdapterViewState(), MaskState
}
