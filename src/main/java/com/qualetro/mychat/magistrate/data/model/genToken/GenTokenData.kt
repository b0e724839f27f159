/*
 * Wraps the single signature object carried in a response's data field.
 */
package com.qualetro.mychat.magistrate.data.model.genToken

data class GenTokenData(
    val signature: GenTokenSignature
)
