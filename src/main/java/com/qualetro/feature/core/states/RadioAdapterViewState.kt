/*
 * Sealed radio-adapter event carrying the id of the clicked option.
 */
package com.qualetro.feature.core.states

sealed class RadioAdapterViewState {

    data class OnRadioClicked(val id: String) : RadioAdapterViewState()

}
