package com.qualetro.data.network.constants

/**
 * Sealed, so a when expression over it must handle all three outcomes.
 */
sealed class TokenValidationAction {
    object Continue : TokenValidationAction()             // Proceed with current token

    object CallGenTokenApi : TokenValidationAction()      // Call token generation API

    data class CallRefreshTokenApi(val refreshToken: String) : TokenValidationAction() // Call refresh token API
}
