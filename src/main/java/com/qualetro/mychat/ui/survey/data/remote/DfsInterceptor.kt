/*
 * Adds a fixed set of headers to each outgoing request before it goes on. The authorization
 * signature, language and app version are read from shared preferences, and each call gets a new
 * request id. The headers are set on a copy of the original request, which then proceeds down the
 * chain.
 */
package com.qualetro.mychat.ui.survey.data.remote

import java.io.IOException
import java.util.Calendar
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Response

import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCSharedPrefUtils

class DfsInterceptor : Interceptor
{
    private val TAG = "DfsInterceptor"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response
    {
        val original = chain.request()
        // The signature is read on each request, so a value stored after the client was built is
        // used by the next call.
        val signature = DCSharedPrefUtils.getInstance().getFromPreferences("pref_signature")


        val langforheaders = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)
        // header() replaces any header of the same name already on the original request instead of
        // adding a second one.
        val requestBuilder = original.newBuilder()
            .header("Authorization", signature)
            .header("module", "DQ")
            .header("Accept-Language", langforheaders)
            .header("Content-Type", "application/json")
            .header("Timezone", Calendar.getInstance().timeZone.id)
            .header("Country-Code", "IN")
            .header("IP-Address", "127.0.0.1")
            .header("Device-Type", "android")
            .header("Allow-Origin", "https://chat.example")
            .header(
                "Application-Version",
                DCSharedPrefUtils.getInstance().getFromPreferences("appVersion")
            )

        // Each call gets a new UUID, so a retry, which is a new call, carries a different
        // Request-Id from the first attempt.
        val originalRequestId = UUID.randomUUID().toString()
        requestBuilder.header("Request-Id", originalRequestId)


        val request = requestBuilder.header("Content-Encoding", "text/plain").header("Accept-Charset", "UTF-8").build()
        return chain.proceed(request)
    }
}
