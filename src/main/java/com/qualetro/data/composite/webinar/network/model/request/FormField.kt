/*
 * Pairs a field name with a FormValue holding code and text.
 */
package com.qualetro.data.composite.webinar.network.model.request

data class FormField(
    val name: String,
    val value: FormValue
)
