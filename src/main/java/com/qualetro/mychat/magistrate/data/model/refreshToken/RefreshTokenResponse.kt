/*
 * Holds a token refresh reply in which any field may be absent.
 */
package com.qualetro.mychat.magistrate.data.model.refreshToken

data class RefreshTokenResponse(
    val at: String?,
    val expin: Int?,
    val expiryTime: String?,
    val m: String?,
    val mc: String?,
    val rexpin: Int?,
    val rt: String?,
    val ttype: String?
)
