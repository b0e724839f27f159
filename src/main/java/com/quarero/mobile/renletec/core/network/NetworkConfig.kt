package com.quarero.mobile.renletec.core.network

import com.quarero.mobile.renletec.core.network.interceptor.RequestInterceptor
import com.quarero.mobile.renletec.core.network.interceptor.ResponseInterceptor

/**
 * Configuration for the shared Ktor HTTP client.
 *
 * @property baseUrl Base URL of the API.
 * @property healthCheckPath Path for connectivity ping.
 * @property tokenProvider Supplies the token used by the auth plugin.
 * @property timeouts Connect/read/write timeouts in milliseconds.
 * @property pinningCerts Certificate pins, applied to the base URL host on the
 *           OkHttp engine when pinning is enabled.
 * @property retryPolicy Retry rules for the retry plugin.
 * @property requestInterceptors Ordered list of interceptors run before each request.
 * @property responseInterceptors Ordered list of interceptors run after each response.
 * @property debug Passed to the logging plugin.
 */
data class NetworkConfig(
    val baseUrl: String,
    val healthCheckPath: String = "/health",
    val tokenProvider: TokenProvider = TokenProviderNoOp,
    val timeouts: Timeouts = Timeouts(),
    val pinningCerts: List<String> = emptyList(),
    val retryPolicy: RetryPolicy = RetryPolicy(),
    val requestInterceptors: List<RequestInterceptor> = emptyList(),
    val responseInterceptors: List<ResponseInterceptor> = emptyList(),
    val debug: Boolean = false,
)
