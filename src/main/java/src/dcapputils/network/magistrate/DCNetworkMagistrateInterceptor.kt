/*
 * Adds a shared header set to every outgoing OkHttp request, taking most values from one headers
 * object fixed at construction. Only the signature and the version header are worked out per
 * request, then the rebuilt request is passed down the chain.
 */
package src.dcapputils.network.magistrate

import okhttp3.Interceptor
import okhttp3.Response
import src.dcapputils.utilities.DCSharedPrefUtils
import java.io.IOException

class DCNetworkMagistrateInterceptor(val header: DCNetworkMagistrateHeaders) :
    Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The encoded path excludes the query, so "/journal/list?page=2" is matched as
        // "/journal/list".
        val path = request.url.encodedPath

        // These endpoints are still served with the older API version
        val ver = if (path.contains("/journal/detail")
            || path.contains("/doctalks/list/")
            || path.contains("/journal/list")
            || path.contains("/doctalks/details")
        ) {
            "7.4"
        } else {
            // Substring matching means "/journal/details" also gets "7.4"; all other paths get
            // header.ver, "8.0" by default.
            header.ver
        }


        // This is read on every call, so a signature saved after the interceptor was built is
        // still sent.
        val signature = DCSharedPrefUtils.getInstance().getFromPreferences("pref_signature")

        // addHeader appends, so a header the request already carries is sent twice rather than
        // replaced.
        val newRequest = request.newBuilder()
            .addHeader("Authorization", signature)
            .addHeader("Device-Type", header.deviceType)
            .addHeader("Timezone", header.timezone)
            .addHeader("Country-Code", header.countryCode)
            .addHeader("IP-Address", header.ipAddress)
            .addHeader("ip-country", header.ipCountry)
            .addHeader("Allow-Origin", header.allowOrigin)
            .addHeader("origin", header.origin)
            .addHeader("Application-Version", header.applicationVersion)
            .addHeader("Request-Id", header.requestID)
            .addHeader("Accept-Language", header.acceptLanguage)
            .addHeader("Content-Type", header.contentType)
            .addHeader("ver", ver)
            .addHeader("releaseVersion", header.releaseVersion)
            .addHeader("udid", header.udid)
            .addHeader("campaignid", header.campaignID)
            .addHeader("sessionId", header.sessionID)
            .addHeader("Module", header.module)
            .build()

        return chain.proceed(newRequest)
    }
}
