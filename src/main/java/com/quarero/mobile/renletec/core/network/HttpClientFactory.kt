package com.quarero.mobile.renletec.core.network

import com.quarero.mobile.renletec.core.network.plugins.authPlugin
import com.quarero.mobile.renletec.core.network.plugins.installLogging
import com.quarero.mobile.renletec.core.network.plugins.installRetry
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Convenience factory (commonMain) — creates a fully configured client.
 */
fun createConfiguredHttpClient(config: NetworkConfig): HttpClient =
    createPlatformHttpClient(config).config {
        // Shared plugins are layered on the platform client, so engine settings made there, such
        // as OkHttp timeouts and pinning, are kept.
        configureClient(config)
    }

/**
 * Shared client setup for every platform engine.
 * - ContentNegotiation with tolerant JSON (`ignoreUnknownKeys = true`).
 * - HttpTimeout from the configured timeouts.
 * - Logging plugin.
 * - Retry plugin.
 * - Auth plugin.
 * - App interceptors, only when any are configured.
 */
private fun HttpClientConfig<*>.configureClient(config: NetworkConfig) {
    install(ContentNegotiation) {
        // Unknown response fields are skipped instead of failing decoding, so the server can add
        // fields without breaking this client.
        json(Json { ignoreUnknownKeys = true })
    }
    install(HttpTimeout) {
        connectTimeoutMillis = config.timeouts.connectMs
        requestTimeoutMillis = null
        socketTimeoutMillis = config.timeouts.writeMs
    }
    installLogging(debug = config.debug)
    installRetry(config.retryPolicy)
    install(authPlugin(config.tokenProvider))
    // The interceptor plugin is installed only when at least one list is non-empty, and
    // interceptors run in list order.
    if (config.requestInterceptors.isNotEmpty() || config.responseInterceptors.isNotEmpty()) {
        install(createClientPlugin(name = "AppInterceptors") {
            onRequest { request, _ ->
                config.requestInterceptors.forEach { it.intercept(request) }
            }
            onResponse { response ->
                config.responseInterceptors.forEach { it.intercept(response) }
            }
        })
    }
}
