/*
 * Adds headers to every outgoing OkHttp request and picks one of two header sets. Requests whose
 * URL counts as signed get only the headers stored for that exact URL, or a block-blob type header
 * when none were stored. Every other request gets the API header set, with the stored signature as
 * Authorization. Stored headers are used up by the first matching request, so setHeadersForUrl
 * must be called before that request is sent.
 */
package com.qualetro.mychat.keeper.data

import android.net.Uri
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCSharedPrefUtils
import java.io.IOException
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class KeeperInterceptor : Interceptor {

    /**
     * The key is the complete URL string, query included, so a lookup only matches when the
     * request URL prints identically.
     */
    private val urlHeaders = ConcurrentHashMap<String, List<Pair<String, String>>>()

    /** Stores headers to be applied once to the next signed request for this URL. */
    fun setHeadersForUrl(url: String, headers: List<Pair<String, String>>) {
        // An empty list stores nothing and leaves any earlier entry for the URL in place.
        if (headers.isNotEmpty()) urlHeaders[url] = headers
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val currentRequest = chain.request()

        val requestBuilder = currentRequest.newBuilder()

        when {
            isAzureSignedUrl(currentRequest.url.toString()) -> {
                // Using remove instead of get makes the stored headers one-shot, so a retry of the
                // same URL falls back to the default below.
                val stored = urlHeaders.remove(currentRequest.url.toString())
                if (stored.isNullOrEmpty()) {
                    // No stored headers: assume block blob
                    requestBuilder.header("x-ms-blob-type", "BlockBlob")
                } else {
                    stored.forEach { (name, value) ->
                        requestBuilder.header(name, value)
                    }
                }
            }
            else -> {
                val token = DCSharedPrefUtils.getInstance().getFromPreferences("pref_signature")

                // header() replaces any value of the same name already on the request, so these
                // values override caller-set headers such as Content-Type.
                requestBuilder
                    .header("Authorization", token)
                    .header("module", "DQ")
                    .header("Accept-Language", DCSharedPrefUtils.getInstance().getFromPreferences(
                        DCConstant.currentLang))
                    .header("Content-Type", "application/json")
                    .header("Timezone", Calendar.getInstance().timeZone.id)
                    .header("Country-Code", "GLOBAL")
                    .header("IP-Address", "127.0.0.1")
                    .header("ip-country", DCSharedPrefUtils.getInstance().getFromPreferences("currentCountryISO"))
                    .header("Device-Type", "android")
                    .header("Allow-Origin", "https://medapp.example")
                    .header(
                        "Application-Version",
                        DCSharedPrefUtils.getInstance().getFromPreferences("appVersion")
                    )
                    .header("Request-Id", UUID.randomUUID().toString())
                    .header("Content-Encoding", "text/plain")
                    .header("Accept-Charset", "UTF-8")
            }
        }

        val new = requestBuilder.build()
        var requestDump = chain.request().toString()
        var headersDump = new.headers.toString()
        return chain.proceed(new)
    }

    /**
     * True when any query parameter is named sig or starts with x-amz, in any case.
     */
    fun isAzureSignedUrl(url: String): Boolean {
        val params = Uri.parse(url).queryParameterNames
        return params.any {
            it.equals("sig", ignoreCase = true)
                    || it.startsWith("x-amz", ignoreCase = true)
                    || "token".contains(it)
        }
    }
    /**
     * instance is a single shared interceptor, and headers stored through it reach only the
     * requests that pass through this same object.
     */
    companion object {
        @JvmStatic
        val instance = KeeperInterceptor()
        var dummyToken:String =""
    }
    private val TAG: String? = KeeperInterceptor::class.simpleName
}
