/*
 * Error section of a response: optional message, numeric code and typed payload, all null by
 * default.
 */
package com.qualetro.domain.model

data class ErrorResponseDomainModel<E>(
    val msg: String? = null,
    val code: Int? = null,
    val data: E? = null
)
