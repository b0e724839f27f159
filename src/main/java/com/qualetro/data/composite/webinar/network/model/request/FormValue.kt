/*
 * Holds a FormField's text; code may be omitted and then takes its default.
 */
package com.qualetro.data.composite.webinar.network.model.request

data class FormValue(
    val code: String = "",
    val text: String
)
