/*
 * Every rule has a default: required false, null length and regex, editable true.
 */
package com.qualetro.domain.composite.webinar.model

data class ConsentValidations(
    val required: Boolean = false,
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val regex: String? = null,
    val editable: Boolean = true
)
