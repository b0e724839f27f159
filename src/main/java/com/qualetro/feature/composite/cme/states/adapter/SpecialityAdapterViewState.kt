package com.qualetro.feature.composite.cme.states.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.qualetro.feature.core.ViewState

/**
 * Click events raised by the speciality adapter.
 */
@StabilityInferred(parameters = 1)
sealed class SpecialityAdapterViewState : ViewState {
    @StabilityInferred(parameters = 1)
    data class SpecialityItemClicked(val code: String) : SpecialityAdapterViewState()
}
