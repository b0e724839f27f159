/*
 * Error payload; unlike the response, its code, data and message are non-nullable.
 */
package com.qualetro.mychat.magistrate.data.model.genToken

data class GenTokenError(
    val code: Int,
    val `data`: Any,
    val msg: String
)
