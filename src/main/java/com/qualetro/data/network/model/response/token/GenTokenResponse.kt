/*
 * Top-level token reply; every field is nullable, and the signature sits under data.
 */
package com.qualetro.data.network.model.response.token

data class GenTokenResponse(
    val action: Any?,
    val code: Int?,
    val data: GenTokenData?,
    val error: GenTokenError?,
    val msg: String?,
    val status: Int?,
    val tooltips: List<Any?>?
)
