/*
 * Decides what the network layer should do about the access token, using the signature, refresh
 * token, expiry and threshold stored in shared preferences. validateToken needs both a signature
 * and a refresh token. It then maps the seconds left before expiry to continue, refresh or
 * generate a new token.
 */
package com.qualetro.data.network.manager

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.network.constants.AccessTokenEvents
import com.qualetro.data.network.constants.TokenValidationAction
import javax.inject.Inject

class TokenManagerV2 @Inject constructor(
    val sharedPrefManager: SharedPrefManager
) {

    fun validateToken() : TokenValidationAction {
        //Do validation
        val signature          = sharedPrefManager.prefSignatureAuth
        val refreshToken             = sharedPrefManager.refreshToken
        val tokenExpiry            = sharedPrefManager.tokenExpiry
        var action: TokenValidationAction = TokenValidationAction.CallGenTokenApi
        // If either the signature or the refresh token is empty, the default CallGenTokenApi is
        // returned.
        if (signature.isNotEmpty() && refreshToken.isNotEmpty()) {

            val atEvent = evaluateAccessToken(tokenExpiry)

            action = when (atEvent) {
                AccessTokenEvents.HasGoodLife -> TokenValidationAction.Continue
                AccessTokenEvents.AboutToExpire -> TokenValidationAction.CallRefreshTokenApi(refreshToken = refreshToken)
                AccessTokenEvents.Expired -> TokenValidationAction.CallGenTokenApi
            }
        }
        return action
    }

    private fun evaluateAccessToken(atExpiry : String) : AccessTokenEvents {
        // An empty or non-numeric expiry stays 0, which makes timeLeft negative; with the default
        // threshold of 0 this gives Expired.
        var atExpiryTs = 0L
        try {
            atExpiryTs = atExpiry.toLong()
        } catch (ex : Exception) { }
        // The current time is in epoch seconds, so the stored expiry is compared in seconds.
        val currentTS = System.currentTimeMillis() / 1000
        val timeLeft  = atExpiryTs - currentTS

        val timeThresholdStr = sharedPrefManager.threshold
        var timeThreshold = 0L
        if(timeThresholdStr.isNotEmpty())
            try {
                timeThreshold = timeThresholdStr.toLong()
            } catch (ex : Exception) { }
        val THRESHOLD = timeThreshold

        // Example with a threshold of 300: 500 seconds left gives HasGoodLife, 200 gives
        // AboutToExpire, and 60 or less gives Expired. If the threshold is 60 or below,
        // AboutToExpire cannot occur.
        return if(timeLeft > THRESHOLD) {
            AccessTokenEvents.HasGoodLife
        } else {
            if(timeLeft <= 60) {
                AccessTokenEvents.Expired
            } else {
                AccessTokenEvents.AboutToExpire
            }
        }
    }
}
