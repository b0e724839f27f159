/*
 * A single click event for a filter list item, carrying its id, list position, product type and a
 * deeplink type that may be null.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.navigation.constants.DeeplinkType

sealed class GrFilterListAdapterViewState : ViewState {
    data class OnItemClicked(val id: Int, val position: Int, val deeplinkType: DeeplinkType?, val productType: GRProductType) : GrFilterListAdapterViewState()
}
