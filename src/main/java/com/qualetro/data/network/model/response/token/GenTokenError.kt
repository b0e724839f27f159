/*
 * Error body of a token response: numeric code, untyped data and message.
 */
package com.qualetro.data.network.model.response.token

data class GenTokenError(
    val code: Int,
    val data: Any,
    val msg: String
)
