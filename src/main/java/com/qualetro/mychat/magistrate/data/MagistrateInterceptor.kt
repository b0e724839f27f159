/*
 * OkHttp interceptor that chooses a set of headers by the last path segment of the request url.
 * Token calls get basic credentials built from the app auth value, the stored user auth key, a
 * freshly generated udid, and app, language and timezone headers. Refresh calls get the stored
 * signature as Authorization, a random Request-Id and form-encoded content headers. Any other url
 * passes through unchanged. Preference values are read on every request, so a change takes effect
 * on the next call.
 */
package com.qualetro.mychat.magistrate.data

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import src.dcapputils.utilities.DCSupportUtils
import java.util.Calendar
import java.util.UUID

class MagistrateInterceptor : Interceptor {
    private val TAG = MagistrateInterceptor::class.simpleName
    override fun intercept(chain: Interceptor.Chain): Response {
        // For a url ending in "/magistrate/user-token", the split yields "user-token". A query
        // string stays attached to that segment, so "user-token?x=1" matches neither case. A
        // trailing slash leaves an empty last segment, which also matches nothing.
        val urlString: String = chain.request().url.toString()
        // Last path segment of the url selects which headers are applied
        val apiName: String = urlString.split("/").last()
        var request: Request = chain.request()
        when (apiName) {
            END_POINT_GEN_TOKEN -> {
                // The new request is built from the original, so its method, url and body are
                // kept. header() replaces any header of the same name that the caller already set.
                request = chain.request().newBuilder()
                    .header("appversion", DCSharedPrefUtils.getInstance().getFromPreferences("appVersion"))
                    .header("authorization", Credentials.basic(DCInitNetworkUtils.app_auth, ""))
                    .header("devicetype", "android")
                    .header("lang", DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang))
                    .header("content-type", "application/json")
                    .header("releaseversion", "20")
                    .header("ver", "5.2")
                    .header("userauthkey", DCGlobalDataHolder.myAuthKey ?: "")
                    .header("Allow-Origin", "https://origin.example")
                    .header("Timezone", Calendar.getInstance().getTimeZone().id)
                    .header("Country-Code", "GLOBAL")
                    .header("IP-Address", "127.0.0.1")
                    .header("udid", DCSupportUtils.generateRandomUUID())
                    .header("lang", DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang))
                    .build()
                request.headers.toString()
            }
            END_POINT_REFRESH_TOKEN -> {
                // The value stored under pref_signature goes out as Authorization exactly as
                // stored, with no basic-credentials wrapping. A new UUID per call means a retried
                // request carries a different Request-Id.
                request = chain.request().newBuilder()
                    .header("Authorization", DCSharedPrefUtils.getInstance().getFromPreferences(
                        "pref_signature"))
                    .header(
                        "Accept-Language",
                        DCSharedPrefUtils.getInstance()
                            .getFromPreferences(DCConstant.currentLang)
                    )
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .header("Timezone", Calendar.getInstance().getTimeZone().id)
                    .header("Country-Code", "GLOBAL")
                    .header("IP-Address", "127.0.0.1")
                    .header("Device-Type", "android")
                    .header("Allow-Origin", "https://origin.example")
                    .header(
                        "Application-Version", DCSharedPrefUtils.getInstance()
                            .getFromPreferences("appVersion")
                    )
                    .header("Request-Id", UUID.randomUUID().toString())
                    .header("Content-Encoding", "text/plain")
                    .header("Accept-Charset", "UTF-8")
                    .header("module", "DQ")
                    .build()
            }
        }
        request.headers.toString()

        // Proceeds with the rebuilt request when a case matched, and with the untouched original
        // otherwise.
        return chain.proceed(request)
    }

    companion object {
        /**
         * Matched against the exact last segment, case-sensitively.
         */
        private const val END_POINT_GEN_TOKEN="user-token"
        private const val END_POINT_REFRESH_TOKEN="refreshToken"
    }
}
