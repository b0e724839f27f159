/*
 * Immutable value of three strings, compared field by field as a data class.
 */
package com.qualetro.mychat.ui.survey.data.model

data class Cta(
    val deeplink: String,
    val text: String,
    val type: String
)
