/*
 * Stamps each outgoing request with a language preference, a fixed client identifier and a fresh
 * random trace ID, then returns the same builder.
 */
package com.quarero.mobile.renletec.feature.newsfeed.data.interceptor

import com.quarero.mobile.renletec.core.network.interceptor.RequestInterceptor
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/** Sets Accept-Language, User-Agent, and a per-request UUID for tracing. */
@OptIn(ExperimentalUuidApi::class)
class NewsFeedRequestInterceptor(
    private val languageCode: String = "en",
) : RequestInterceptor {

    /** User-Agent value sent with every request. */
    private val userAgent: String = "NewsApp/1.0 (KMP; contact: support@newsapp.example)"

    override suspend fun intercept(request: HttpRequestBuilder): HttpRequestBuilder {
        // Any English code collapses to plain "en", while others get English as a lower-weight
        // fallback, e.g. "en-GB" becomes "en" and "de" becomes "de, en;q=0.8".
        val acceptLanguage = if (languageCode == "en" || languageCode.startsWith("en-")) "en" else "$languageCode, en;q=0.8"
        request.headers.set(HttpHeaders.AcceptLanguage, acceptLanguage)
        request.headers.set(HttpHeaders.UserAgent, userAgent)
        // A new random value is drawn on every call.
        request.headers["X-Request-ID"] = Uuid.random().toString()
        return request
    }
}
