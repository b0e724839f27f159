/*
 * Top-level reply holding status, code, message, data or error; every field is nullable, so check
 * before use.
 */
package com.qualetro.mychat.magistrate.data.model.genToken

data class GenTokenResponse(
    val action: Any?,
    val code: Int?,
    val `data`: GenTokenData?,
    val error: GenTokenError?,
    val msg: String?,
    val status: Int?,
    val tooltips: List<Any>?
)
