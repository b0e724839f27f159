/*
 * Logs one debug line per response, with its method, URL, status and elapsed time, then returns
 * the response unchanged.
 */
package com.quarero.mobile.renletec.feature.newsfeed.data.interceptor

import com.quarero.mobile.renletec.core.logging.Logger
import com.quarero.mobile.renletec.core.logging.LoggerNoOp
import com.quarero.mobile.renletec.core.network.interceptor.ResponseInterceptor
import io.ktor.client.statement.HttpResponse
import io.ktor.http.URLBuilder

/** Logs each response's method, URL, status, and round-trip time. */
class NewsFeedResponseInterceptor(
    private val logger: Logger = LoggerNoOp,
) : ResponseInterceptor {
    override suspend fun intercept(response: HttpResponse): HttpResponse {
        // Milliseconds between request send and response receipt, taken from the two timestamps,
        // e.g. 1200 and 1450 give 250 ms.
        val durationMs = response.responseTime.timestamp - response.requestTime.timestamp
        val method = response.call.request.method.value
        // The API key must not end up in the log.
        val url = URLBuilder(response.call.request.url).apply { parameters.remove("api_key") }.build()
        val status = response.status
        logger.d(TAG, "$method $url → $status (${durationMs} ms)")
        return response
    }

    private companion object {
        /**
         * Tag passed with every log line from this interceptor.
         */
        const val TAG: String = "NewsFeed"
    }
}
