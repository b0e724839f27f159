/*
 * Adds the configured API key to each outgoing request's query string and returns the same
 * builder.
 */
package com.quarero.mobile.renletec.feature.newsfeed.data.interceptor

import com.quarero.mobile.renletec.core.network.interceptor.RequestInterceptor
import io.ktor.client.request.HttpRequestBuilder

/** Injects the News API key as a query parameter. */
class NewsFeedAuthInterceptor(private val apiKey: String) : RequestInterceptor {
    override suspend fun intercept(request: HttpRequestBuilder): HttpRequestBuilder {
        // A blank key adds nothing, so the request goes out without the parameter.
        if (apiKey.isNotBlank()) {
            request.url.parameters.append("api_key", apiKey)
        }
        return request
    }
}
