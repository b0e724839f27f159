/*
 * Sealed view state whose single case carries the clicked speciality item's code.
 */
package com.qualetro.feature.composite.cme.states.adapter

import com.qualetro.feature.core.ViewState

sealed class SpecialityAdapterViewState : ViewState {
    data class SpecialityItemClicked(val code: String) : SpecialityAdapterViewState()
}
