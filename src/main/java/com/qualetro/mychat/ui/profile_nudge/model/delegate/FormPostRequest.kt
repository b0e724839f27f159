/*
 * Pairs a field name with its posted value; both have defaults.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

data class FormPostRequest(
    var name:String = "",
    var value: FormValuePostRequest= FormValuePostRequest(),
)
