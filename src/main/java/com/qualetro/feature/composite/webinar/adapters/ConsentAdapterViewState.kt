/*
 * A sealed consent event carrying the checkbox state, a mandatory flag and a type string.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.core.ViewState

sealed class ConsentAdapterViewState : ViewState {
    data class OnConsentClick(val isChecked: Boolean,val isMandatory: Boolean, val type: String) : ConsentAdapterViewState()
}
