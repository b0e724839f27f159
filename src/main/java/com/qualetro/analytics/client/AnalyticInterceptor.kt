/*
 * Adds a fixed set of client headers to every request passing through the OkHttp chain, then
 * forwards the rebuilt request without other changes.
 */
package com.qualetro.analytics.client

import java.util.Calendar
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AnalyticInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value of the same name already on the request; only timezone and
        // request-id are computed per call, the id being a fresh random UUID each time.
        val newRequest: Request = chain.request().newBuilder()
            .header("content-type", "application/json")
            .header("ip-address", "127.0.0.1")
            .header("accept", "*/*")
            .header("device-type", "android")
            .header("country-code", "GLOBAL")
            .header("module", "DQ")
            .header("ver", "4.1")
            .header("user-agent", "ExampleApp%20Development/1 CFNetwork/1410.0.3 Darwin/22.6.0")
            .header("timezone", Calendar.getInstance().timeZone.id)
            .header("request-id", UUID.randomUUID().toString())
            .build()
        return chain.proceed(newRequest)
    }
}
