/*
 * Pairs a field name with its optional value for posting a form.
 */
package com.qualetro.feature.core.model.delegate

data class FormPostRequest(
    var name: String,
    var value: FormValuePostRequest?
)
