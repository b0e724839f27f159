/*
 * Wraps the signature object found in a token response's data field.
 */
package com.qualetro.data.network.model.response.token

data class GenTokenData(
    val signature: GenTokenSignature
)
