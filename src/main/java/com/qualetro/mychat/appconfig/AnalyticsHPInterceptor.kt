/*
 * Adds a fixed set of headers to each request passing through an OkHttp chain and then forwards
 * it. The language, app version, signature and session token are read from shared preferences on
 * each call. The device's current time zone id and a fresh random UUID as request-id come
 * alongside constant client headers.
 */
package com.qualetro.mychat.appconfig

import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCSharedPrefUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Calendar
import java.util.UUID

class AnalyticsHPInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Because the values are read per request, a preference change takes effect on the next
        // call.
        val pref_lang = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)
        val pref_appVersion =
            DCSharedPrefUtils.getInstance().getFromPreferences("appVersion")
        val pref_signature =
            DCSharedPrefUtils.getInstance().getFromPreferences("pref_signature")
        val pref_sessionUserToken = DCSharedPrefUtils.getInstance().getFromPreferences(
            "sessionUserToken"
        )
        // header() replaces any existing value of the same name, so these override headers already
        // set on the original request.
        val requestBuilder =
            original.newBuilder().header("Host", "api.dev.example")
                .header("content-type", "application/json")
                .header("authorization", pref_signature)
                .header("application-version", pref_appVersion)
                .header("releaseversion", "20").header("ip-address", "127.0.0.1")
                .header("accept", "*/*")
                .header("usersessiontoken", pref_sessionUserToken)
                .header("device-type", "android").header("accept-language", pref_lang)
                .header("country-code", "GLOBAL").header("module", "DQ").header("ver", "4.1")
                .header(
                    "user-agent",
                    "AppClient%20Development/1 CFNetwork/1410.0.3 Darwin/22.6.0"
                )
                .header("timezone", Calendar.getInstance().timeZone.id)
                .header("allow-origin", "https://api.dev.example")
                .header("request-id", UUID.randomUUID().toString())
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
