/*
 * Signature values nested in GenTokenData: five nullable strings and two nullable integers.
 */
package com.qualetro.mychat.magistrate.data.model.genToken

data class GenTokenSignature(
    val at: String?,
    val expin: Int?,
    val m: String?,
    val mc: String?,
    val rexpin: Int?,
    val rt: String?,
    val ttype: String?
)
