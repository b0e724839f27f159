/*
 * Obtains and renews API tokens and keeps them in shared preferences. getRefreshToken posts the
 * refresh token, and refreshTokenResponseHandler either saves a successful result through
 * saveRefreshToken or falls back to getToken. getToken requests a new token and saves it through
 * saveGeneratedTokenRes. Both network calls check and set TokenManager.isTokenInProgress, so a
 * call made while another is running returns false or null without a request. Both save methods
 * write the same preference keys and pass the combined "type token" signature to
 * AnalyticsManagerPurple.
 */
package com.qualetro.mychat.magistrate.data

import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.mychat.magistrate.data.model.genToken.GenTokenResponse
import com.qualetro.mychat.magistrate.data.model.refreshToken.RefreshTokenResponse
import com.qualetro.mychat.magistrate.domain.TokenManager
import com.qualetro.mychat.purple.ApiIdentifier
import com.qualetro.mychat.purple.RetrofitManager
import java.util.Objects
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import src.dcapputils.utilities.DCSharedPrefUtils

class MagistrateRepository {
    private val TAG: String? = MagistrateRepository::class.simpleName
    /**
     * True only when getToken returns a body with an access token, so a rejected call (flag
     * already set) also gives false.
     */
    private suspend fun getTokenSuccessBool(): Boolean {
        val response = getToken()
        return response?.data?.signature?.at != null
    }

    /**
     * Saves and returns true only for a successful body with an access token; a null response, an
     * HTTP error or a body without one falls back to generating a new token.
     */
    private suspend fun refreshTokenResponseHandler(response: Response<RefreshTokenResponse>?): Boolean {
        if (response != null) {
            if (response.isSuccessful) {
                val body = response.body()
                if (body?.at != null) {
                    Objects.toString(body)
                    saveRefreshToken(body)
                    return true
                }
                else {
                    return getTokenSuccessBool()
                }
            }
            else {
                return getTokenSuccessBool()
            }
        } else {
            return getTokenSuccessBool()
        }
    }

    /**
     * The code reads expin as an absolute time in epoch seconds, because it subtracts the current
     * time in seconds; a missing or unparsable value becomes 0.
     */
    private fun saveGeneratedTokenRes(response: GenTokenResponse?) {
        val type = response?.data?.signature?.ttype
        val accessToken = response?.data?.signature?.at
        val signature = type + " " + accessToken
        val refreshToken = response?.data?.signature?.rt
        val expirationDuration = try {
            response?.data?.signature?.expin!!.toLong()
        } catch (e: Exception) {
            0L
        }
        // The two literals always compare equal, so the multiplier is always 0.20.
        val multipler = if ("release".equals("release", true )) .20 else .40
        val refreshExpirationDuration = response?.data?.signature?.rexpin

        try {
            // With expin 1000 seconds after now, the stored threshold is 200; with expin 0 it is a
            // large negative number.
            val at_threshold: Long = ((expirationDuration - System.currentTimeMillis() / 1000) * multipler).toLong()


            DCSharedPrefUtils.getInstance().savePreferences("pref_at_threshold", at_threshold.toString())

            // A null access or refresh token leaves the previously stored value in place, while
            // null type or expiry parts are written as the text "null".
            if (accessToken != null) DCSharedPrefUtils.getInstance().savePreferences("pref_at", accessToken.toString())
            DCSharedPrefUtils.getInstance().savePreferences("pref_signature", signature)
            if (refreshToken != null) DCSharedPrefUtils.getInstance().savePreferences("pref_refresh_token", refreshToken)
            DCSharedPrefUtils.getInstance().savePreferences("pref_at_ex", expirationDuration.toString())
            DCSharedPrefUtils.getInstance().savePreferences("pref_rt_ex", refreshExpirationDuration.toString())
            DCSharedPrefUtils.getInstance().savePreferences("pref_ttype", type.toString())

            AnalyticsManagerPurple.setAuthKey(signature)

        } catch (e: Exception) {
        }
    }

    /**
     * Same writes as saveGeneratedTokenRes, but there is no try block, so an exception from a
     * write reaches refreshTokenResponseHandler.
     */
    private fun saveRefreshToken(res: RefreshTokenResponse) {
        val type = res.ttype
        val accessToken = res.at
        val signature = type + " " + accessToken
        val refreshToken = res.rt
        val expirationDuration = try {
            res.expin!!.toLong()
        } catch (e: Exception) {
            0L
        }
        val multipler = if ("release".equals("release", true )) .20 else .40
        val refreshExpirationDuration = res.rexpin

        val at_threshold: Long = ((expirationDuration - System.currentTimeMillis() / 1000) * multipler).toLong()


            DCSharedPrefUtils.getInstance().savePreferences("pref_at_threshold", at_threshold.toString())
            DCSharedPrefUtils.getInstance().savePreferences("pref_at", accessToken.toString())
            DCSharedPrefUtils.getInstance().savePreferences("pref_signature", signature)
            if (refreshToken != null) DCSharedPrefUtils.getInstance().savePreferences("pref_refresh_token", refreshToken.toString())
            DCSharedPrefUtils.getInstance().savePreferences("pref_at_ex", expirationDuration.toString())
            DCSharedPrefUtils.getInstance().savePreferences("pref_rt_ex", refreshExpirationDuration.toString())
            DCSharedPrefUtils.getInstance().savePreferences("pref_ttype", type.toString())

            AnalyticsManagerPurple.setAuthKey(signature)


    }

    suspend fun getRefreshToken(refreshToken: String): Boolean {
        if (TokenManager.isTokenInProgress) return false
        var response: Response<RefreshTokenResponse>? = null
        try {
            TokenManager.isTokenInProgress = true
            val service = RetrofitManager.getApi(ApiIdentifier.RefreshTokenApi).service as RefreshTokenApi
            val reqBody: RequestBody = "token=$refreshToken".toRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull())
            // A thrown network error leaves response null, and the handler treats that as failure.
            response = service.getRefreshToken(reqBody)
            var errorBody = response.errorBody()?.string()
            response?.toString()?:""
        } catch (e: Exception) {
           e.message?:""
           response = null
        }
        // The flag is cleared before the handler runs, so its fallback to getToken passes the
        // in-progress check.
        TokenManager.isTokenInProgress = false
        return refreshTokenResponseHandler(response)
    }

    /**
     * Returns null on an HTTP error, on an exception, or when another token call is in progress.
     */
    suspend fun getToken(): GenTokenResponse? {

        if(TokenManager.isTokenInProgress)return null
        var response: Response<GenTokenResponse>? = null
        try {
            TokenManager.isTokenInProgress = true
            val service = RetrofitManager.getApi(ApiIdentifier.GenTokenApi).service as GenTokenApi
            response = service.getToken()
            if (response.isSuccessful) {
               response?.toString()?:""
                if (response?.body() != null) {
                    saveGeneratedTokenRes(response?.body())
                }
                // Each exit clears the flag so that later calls are not blocked.
                TokenManager.isTokenInProgress = false
                return response?.body()
            } else {
                response?.toString()?:""
                TokenManager.isTokenInProgress = false
                return null
            }
        } catch (e: Exception) {
            e.message?:""
            e.printStackTrace()
            TokenManager.isTokenInProgress = false
            return null
        }
    }

}
