/*
 * Models four click events as one sealed ViewState hierarchy, so a `when` over it must cover every
 * case; two carry an id with a product type, and two carry the clicked item's metadata.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.model.metadata.GRTherapeuticMetaData
import com.qualetro.feature.core.ViewState

sealed class GrTherapeuticDrugNestedAdapterViewState : ViewState {
    /**
     * As data classes, two events with equal id and product type compare equal and hash alike.
     */
    data class OnViewAllClicked(val id: Int, val productType: GRProductType) :
        GrTherapeuticDrugNestedAdapterViewState()

    data class OnFilterItemClicked(val id: Int, val productType: GRProductType) :
        GrTherapeuticDrugNestedAdapterViewState()

    data class OnChannelItemClicked(val metaData: GRTherapeuticMetaData) :
        GrTherapeuticDrugNestedAdapterViewState()

    data class OnDrugItemClicked(val metaData: GRTherapeuticMetaData) :
        GrTherapeuticDrugNestedAdapterViewState()
}
