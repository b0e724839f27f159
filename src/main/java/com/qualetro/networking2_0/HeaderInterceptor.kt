/*
 * Rebuilds every outgoing OkHttp request with a fixed set of headers before passing it down the
 * chain. The signature, language and app version are read from shared preferences on each request,
 * so new stored values apply to the next call without rebuilding the client.
 */
package com.qualetro.networking2_0

import java.util.Calendar
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCSharedPrefUtils

class HeaderInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header() replaces any value already set under the same name, so these values always win
        // over the caller's. Request-Id is a new random UUID for each request, and Timezone is the
        // device's current zone id.
        val builder = request.newBuilder()
            .header("Authorization", DCSharedPrefUtils.getInstance().getFromPreferences("pref_signature"))
            .header("module","DQ")
           .header("Accept-Language", DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang))
          .header("Content-Type", "application/json")
          .header("Timezone", Calendar.getInstance().timeZone.id)
           .header("Country-Code", "GLOBAL")
           .header("IP-Address","127.0.0.1")
           .header("Device-Type","android")
            .header("Allow-Origin", "https://app.example")
            .header("Request-Id", UUID.randomUUID().toString())
            .header("Application-Version", DCSharedPrefUtils.getInstance().getFromPreferences("appVersion")).build()

        return chain.proceed(builder)
    }
}
