/*
 * Sealed form screen states: a string-keyed post request, per-field or whole-form update flags,
 * and a singleton country-list request.
 */
package com.qualetro.feature.core.states

import com.qualetro.feature.core.model.delegate.FormPostRequest

sealed class FormViewState {
    data class FormValue(val inputData: Pair<String, FormPostRequest>) : FormViewState()
    data class UpdatedFormField(val field: String, val isUpdated: Boolean) : FormViewState()
    data class UpdatedForm(val isUpdated: Boolean) : FormViewState()
    object GetCountryList: FormViewState()
}
