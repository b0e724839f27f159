/*
 * OkHttp interceptor that stamps each request with snake_case auth, version and device headers
 * taken from a DCNetworkRequestHeader before forwarding it.
 */
package src.dcapputils.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class DCRetrofitOldApiHeader(val header: DCNetworkRequestHeader): Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Unlike DCRetrofitNewCustomHeader, this sends authKey without trimming and adds no udid,
        // session or otp header. A null campaignId is sent as an empty value.
        val builder = request.newBuilder().addHeader("user_auth_key", header.authKey)
            .addHeader("version", header.apiVersion)
            .addHeader("app_version", header.appVersion)
            .addHeader("lang", header.lang)
            .addHeader("device_type", header.deviceType)
            .addHeader("token_id", header.tokenId)
            .addHeader("Authorization", header.authToken)
            .addHeader("auth2", header.authToken)
            .addHeader("timezone", header.timeZone)
            .addHeader("campaignid", header.campaignId ?: "")
            .addHeader("releaseVersion", header.releaseVersion.toString())
        val newRequest = builder.build()
        return chain.proceed(newRequest)
    }

}
