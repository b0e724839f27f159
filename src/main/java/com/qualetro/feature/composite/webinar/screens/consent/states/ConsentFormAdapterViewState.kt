package com.qualetro.feature.composite.webinar.screens.consent.states

import com.qualetro.feature.core.ViewState

sealed class ConsentFormAdapterViewState : ViewState{

    /**
     * Represents a UI state where a country is being clicked in the adapter.
     *
     * @property isLoading Indicates whether the click action is in a loading state.
     */
    data class CountryClicked(
        val isLoading : Boolean
    ): ConsentFormAdapterViewState()



    /**
     * Pairs an item id, held as a String, with whether that item passed validation.
     */
    data class CheckFormValidation(
        val id: String, val isValidated: Boolean
    ): ConsentFormAdapterViewState()
}
