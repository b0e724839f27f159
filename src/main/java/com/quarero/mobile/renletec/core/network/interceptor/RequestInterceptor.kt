package com.quarero.mobile.renletec.core.network.interceptor

import io.ktor.client.request.HttpRequestBuilder

/**
 * Hook to modify an outgoing [HttpRequestBuilder] before it is sent.
 */
public fun interface RequestInterceptor {
    /**
     * Suspends so an implementation can await values before changing the request; the result may
     * be null.
     */
    public suspend fun intercept(request: HttpRequestBuilder): HttpRequestBuilder?
}
