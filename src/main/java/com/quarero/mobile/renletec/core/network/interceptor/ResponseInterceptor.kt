package com.quarero.mobile.renletec.core.network.interceptor

import io.ktor.client.statement.HttpResponse

/** Hook to observe or transform an [HttpResponse] before it returns to the caller. */
public fun interface ResponseInterceptor {
    /**
     * Suspends so an implementation can await work on the response; the result may be null.
     */
    public suspend fun intercept(response: HttpResponse): HttpResponse?
}
