/*
 * Carries an optional message, integer code and payload of generic type E, all defaulting to null.
 */
package com.qualetro.domain.composite.model

data class ErrorResponseDomainModel<E>(
    val msg: String? = null,
    val code: Int? = null,
    val data: E? = null
)
