/*
 * Builds Ktor request retries from a RetryPolicy: any exception except cancellation is retried,
 * 5xx responses only when the policy allows, with exponentially growing delays.
 */
@file:JvmName("RetryPluginKt")

package com.quarero.mobile.renletec.core.network.plugins

import com.quarero.mobile.renletec.core.network.RetryPolicy
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequestBuilder
import java.util.concurrent.CancellationException

public fun HttpClientConfig<*>.installRetry(policy: RetryPolicy) {
    install(HttpRequestRetry) { configureRetry(policy, this) }
}

private fun configureRetry(policy: RetryPolicy, config: HttpRequestRetryConfig) {
    config.maxRetries = policy.maxRetries
    config.retryOnExceptionIf { request, cause ->
        policy.shouldRetry(this, request, cause)
    }
    if (policy.retryOnServerErrors) {
        config.retryOnServerErrors(maxRetries = policy.maxRetries)
    } else {
        // Otherwise no response triggers a retry, so exceptions are the only retry cause.
        config.retryIf { _, _ -> false }
    }
    config.exponentialDelay(base = 2.0, baseDelayMs = 500)
}

/**
 * Coroutine cancellation arrives as this exception type on the JVM, so cancelled calls stop
 * instead of retrying.
 */
private fun RetryPolicy.shouldRetry(
    @Suppress("UnusedParameter") context: HttpRetryShouldRetryContext,
    @Suppress("UnusedParameter") request: HttpRequestBuilder,
    cause: Throwable
): Boolean = cause !is CancellationException
