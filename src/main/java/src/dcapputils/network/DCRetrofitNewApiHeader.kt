/*
 * Adds headers from a shared DCNetworkRequestHeader to each outgoing request, then passes the
 * request down the chain. The values are read at request time, so edits to that header object
 * apply to later requests.
 */
package src.dcapputils.network

import okhttp3.Interceptor
import okhttp3.Response

class DCRetrofitNewApiHeader(val header: DCNetworkRequestHeader) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addHeader appends rather than replaces, so a header that is already present is sent
        // twice. authToken goes out under both Authorization and auth2, and version is always the
        // constant 3.
        val newRequestBuilder = request.newBuilder()
            .addHeader("userauthkey", header.authKey.trim())
            .addHeader("ver",header.apiVersion)
            .addHeader("appversion",header.appVersion)
            .addHeader("lang",header.lang)
            .addHeader("devicetype",header.deviceType)
            .addHeader("tokenid",header.tokenId)
            .addHeader("Authorization",header.authToken)
            .addHeader("auth2",header.authToken)
            .addHeader("udid",header.udid)
            .addHeader("timezone", header.timeZone)
            .addHeader("campaignid", header.campaignId ?: "")
            .addHeader("sessionId", header.sessionId.toString())
            .addHeader("releaseVersion",header.releaseVersion.toString())
            .addHeader("usersessiontoken",header.userSessionToken)
            .addHeader("x-api-key",header.x_api_key)
            .addHeader("version","3")
            .addHeader("refreshToken",header.refreshToken)

        // otptoken and signature are added only when non-blank. For example, a signature of "  "
        // is left out.
        if((header.otpToken.trim().length) > 0 && !header.otpToken.trim().isBlank()){
            newRequestBuilder.addHeader("otptoken",header.otpToken)
        }

        if ((header.signature.trim().length) > 0 && !header.signature.trim().isBlank()){
            newRequestBuilder.addHeader("signature",header.signature)
        }
        return chain.proceed(newRequestBuilder.build())
    }

}
