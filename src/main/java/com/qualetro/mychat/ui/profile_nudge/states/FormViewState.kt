/*
 * Defines a closed set of form-screen messages, each carrying what its handler needs, such as an
 * Intent with an id, a field with its position, or a keyed request; being sealed, a `when` over
 * them can be exhaustive.
 */
package com.qualetro.mychat.ui.profile_nudge.states

import android.content.Intent

import com.qualetro.mychat.ui.profile_nudge.model.delegate.DropdownSearchListRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormCalendarInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormPostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormTimeInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.SelectMediaRequest

import kotlin.Pair

sealed class FormViewState {
    /* form events */
    data class OpenMediaPicker(val intent: Intent, val id: Int) : FormViewState()
    data class DeSelectMedia(val id: Int) : FormViewState()
    /**
     * The position travels with the field so a handler can tell which entry it came from.
     */
    data class DateTimeValidation(val data: FormCalendarInputField, val position: Int) : FormViewState()
    data class TimeValidation(val data: FormTimeInputField, val position: Int) : FormViewState()

    /* dropdown */
    data class DropdownSearchList(val model: DropdownSearchListRequest) : FormViewState()
    /**
     * An object because this case carries no data, so one instance serves every use.
     */
    object GetCountryList : FormViewState()

    /*File Upload*/
    data class SelectMediaFile(val data: SelectMediaRequest) : FormViewState()
    /* update */
    data class UpdatedForm(val isUpdated: Boolean) : FormViewState()
    /**
     * Unlike UpdatedForm, this names the field whose flag changed.
     */
    data class UpdatedFormField(val field: String, val isUpdated: Boolean) : FormViewState()
    /**
     * The Pair couples a String key with the request it accompanies.
     */
    data class FormValue(val inputData: Pair<String, FormPostRequest>) : FormViewState()
    data class RequestPermission(val permission: String) : FormViewState()
}
