package com.qualetro.mychat.magistrate.data.model.refreshToken

/**
 * [RefreshTokenRequest] model class.
 *
 */
data class RefreshTokenRequest(
    val token: String
)
