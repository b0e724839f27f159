/*
 * Two adapter view-state events, each carrying therapeutic metadata, so a receiver can tell an
 * item click from a view-detail click.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.GRTherapeuticMetaData
import com.qualetro.feature.core.ViewState

sealed class GrEPharmaSingleItemAdapterViewState : ViewState {
    data class OnItemClicked(val metaData: GRTherapeuticMetaData) : GrEPharmaSingleItemAdapterViewState()
    data class OnViewDetailClicked(val metaData: GRTherapeuticMetaData) : GrEPharmaSingleItemAdapterViewState()
}
