/*
 * Persists issued token fields in shared preferences and later decides from them whether work may
 * go on, needs a refresh, or needs a new token. saveGeneratedTokenRes stores the values plus a
 * refresh threshold derived from the expiry. validateToken reads them back and classifies the
 * expiry through evaluateAccessToken. releaseErrorResList retries or fails each interceptor queued
 * in errorResList under a mutex.
 */
package com.qualetro.mychat.magistrate.domain

import com.qualetro.mychat.magistrate.domain.action.TokenValidationAction
import com.qualetro.mychat.magistrate.domain.events.AccessTokenEvents
import com.qualetro.mychat.purple.PurpleResponseInterceptor
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import src.dcapputils.utilities.DCSharedPrefUtils

object TokenManager {
    private const val TAG = "TokenManager"
    private val mutex = Mutex()
    internal var isTokenInProgress: Boolean = false
    internal val errorResList: MutableList<PurpleResponseInterceptor<*>> = mutableListOf()

    fun saveGeneratedTokenRes(
        tType: String? = "",
        accessToken: String? = "",
        signature: String? = "",
        refreshToken: String? = "",
        expiry: String? = "",
        rExpiry: String? = ""
    ) {
        // A null argument leaves its stored value untouched, but the empty-string defaults are
        // written and overwrite it.
        tType?.let {
            DCSharedPrefUtils.getInstance().savePreferences("pref_ttype", it)
        }

        accessToken?.let {
            DCSharedPrefUtils.getInstance().savePreferences("pref_at", it)
        }

        signature?.let {
            DCSharedPrefUtils.getInstance().savePreferences("pref_signature", it)
        }

        refreshToken?.let {
            DCSharedPrefUtils.getInstance().savePreferences("pref_refresh_token", it)
        }

        expiry?.let {
            DCSharedPrefUtils.getInstance().savePreferences("pref_at_ex", it)
        }

        rExpiry?.let {
            DCSharedPrefUtils.getInstance().savePreferences("pref_rt_ex", it)
        }

        // Expiry is read as epoch seconds, and null or unparsable text becomes 0.
        val exTime = try {
            expiry?.toLong() ?: 0L
        } catch (e: Exception) {
            0L
        }

        // Share of the remaining token life used as the refresh threshold; the build type is "release"
        val percentage = if ("release".equals("release", true)) 0.2
        else 0.4
        // The threshold is a share of the seconds left: an expiry 1000 s ahead at 0.2 gives 200,
        // and a past expiry gives a negative value.
        val tknExpiryThreshold = ((exTime - System.currentTimeMillis() / 1000) * percentage).toLong()
        DCSharedPrefUtils.getInstance()
            .savePreferences("pref_at_threshold", tknExpiryThreshold.toString())
    }

    internal fun evaluateAccessToken(atExpiry: String): AccessTokenEvents {
        val exTime = try {
            atExpiry.toLong()
        } catch (e: Exception) {
            0L
        }
        // Seconds of life left; an unparsable expiry becomes 0, which gives a large negative
        // value.
        val timeLeft = exTime - System.currentTimeMillis() / 1000

        val atTresholdTime = DCSharedPrefUtils.getInstance()
            .getFromPreferences("pref_at_threshold")
        // A missing or bad stored threshold falls back to 0, so any positive remaining life, even
        // under 60 s, counts as good.
        val tknExpiryThreshold = try {
            if (atTresholdTime.isNotEmpty()) atTresholdTime.toLong() else 0L
        } catch (e: Exception) {
            0L
        }

        // Order matters: with threshold 200, 500 s left is HasGoodLife, 100 s is AboutToExpire and
        // 50 s is Expired; with a threshold under 60 the good-life check wins first.
        return when {
            (timeLeft > tknExpiryThreshold) -> {
                AccessTokenEvents.HasGoodLife
            }
            (timeLeft <= 60) -> {
                AccessTokenEvents.Expired
            }
            else -> {
                AccessTokenEvents.AboutToExpire
            }
        }
    }

    suspend fun releaseErrorResList(tokenFetched: Boolean = true) {
        // Concurrent calls to this method run one at a time.
        mutex.withLock {
            errorResList.forEach { item ->
                try {
                    // One failing retry is ignored so the others still run and the list is
                    // cleared. Without a new token each call gets its 401 in place of a retry.
                    if (tokenFetched) item.onRetry() else item.onTokenFailed()
                } catch (e: Exception) {
                }
            }
            // The list is emptied after every entry is handled, so later drains do not handle an
            // entry again.
            errorResList.clear()
        }
    }

    fun validateToken(): TokenValidationAction {
        val gSecret = DCSharedPrefUtils.getInstance().getFromPreferences("pref_signature")
        val rToken = DCSharedPrefUtils.getInstance().getFromPreferences("pref_refresh_token")
        val atExpiry = DCSharedPrefUtils.getInstance().getFromPreferences("pref_at_ex")
        var action: TokenValidationAction

        // Without both the signature and the refresh token only a full generation can help,
        // whatever the expiry.
        if (gSecret == "" || rToken == "") {
            action = TokenValidationAction.CallGenTokenApi
        } else {
            // An empty stored expiry parses to 0 and so lands on Expired.
            action = when (evaluateAccessToken(atExpiry)) {
                is AccessTokenEvents.Expired -> {
                    TokenValidationAction.CallGenTokenApi
                }
                is AccessTokenEvents.AboutToExpire -> {
                    TokenValidationAction.CallRefreshTokenApi(rToken)
                }
                is AccessTokenEvents.HasGoodLife -> {
                    TokenValidationAction.Continue
                }
            }
        }
        return action
    }
}
