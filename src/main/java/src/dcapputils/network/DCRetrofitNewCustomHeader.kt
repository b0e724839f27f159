/*
 * Rebuilds each outgoing OkHttp request with one caller-chosen key and value, plus session, device
 * and auth headers read from a DCNetworkRequestHeader, then forwards it. The header object is read
 * on every intercept call, so each request carries the values the object holds at that moment, and
 * otptoken is the only header added conditionally.
 */
package src.dcapputils.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class DCRetrofitNewCustomHeader(
    val key: String, val value: String,
    val header: DCNetworkRequestHeader
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // authToken is sent twice, as Authorization and as auth2. A null campaignId goes out as an
        // empty value, and version is always the literal 3.
        val builder = request.newBuilder()
            .addHeader(key, value)
            .addHeader("userauthkey", header.authKey.trim().toString())
            .addHeader("ver", header.apiVersion)
            .addHeader("appversion", header.appVersion)
            .addHeader("lang", header.lang)
            .addHeader("devicetype", header.deviceType)
            .addHeader("tokenid", header.tokenId)
            .addHeader("Authorization", header.authToken)
            .addHeader("auth2", header.authToken)
            .addHeader("udid", header.udid)
            .addHeader("timezone", header.timeZone)
            .addHeader("campaignid", header.campaignId ?: "")
            .addHeader("sessionId", header.sessionId.toString())
            .addHeader("releaseVersion", header.releaseVersion.toString())
            .addHeader("usersessiontoken", header.userSessionToken)
            .addHeader("x-api-key", header.x_api_key)
             .addHeader("version", "3")
        // The OTP token header is only sent when a non-blank token is present
        if ((header.otpToken.trim().toString().isNotEmpty() && !header.otpToken.trim().isBlank())) {
            // The untrimmed original is sent: an otpToken of " 42 " passes the check and goes out
            // with its spaces, while "   " trims to empty and is skipped.
            builder.addHeader("otptoken", header.otpToken)
        }
        header.authKey.trim().toString()
        header.apiVersion
        header.appVersion
        header.lang
        header.deviceType
        header.tokenId
        header.authToken
        header.authToken
        header.udid
        header.timeZone
        header.campaignId
        header.sessionId.toString()
        header.releaseVersion.toString()
        header.userSessionToken
        header.x_api_key
        header.otpToken
        val newRequest = builder.build()
        return chain.proceed(newRequest)
    }

}
