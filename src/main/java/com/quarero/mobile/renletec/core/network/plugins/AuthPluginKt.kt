@file:JvmName("AuthPluginKt")

package com.quarero.mobile.renletec.core.network.plugins

import com.quarero.mobile.renletec.core.network.TokenProvider
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode

/**
 * Authentication plugin that supplies authentication and handles authentication failures.
 * - onRequest: Adds current Bearer token from TokenProvider to every outgoing request
 * - onResponse: On 401 responses, clears tokens if the refresh token is missing
 *   or if the access token is missing
 */
@Suppress("UnusedElement")
public fun authPlugin(tokenProvider: TokenProvider): ClientPlugin<Unit> = createClientPlugin("QuareroAuth") {
    configureAuthPlugin(
        tokenProvider = tokenProvider,
        pluginBuilder = this
    )
}

private fun configureAuthPlugin(
    tokenProvider: TokenProvider,
    pluginBuilder: ClientPluginBuilder<*>
) {
    // Add authentication token to every outgoing request
    pluginBuilder.onRequest { request, _ ->
        val token = tokenProvider.getAccessToken() ?: return@onRequest
        request.headers {
            // Remove first so a request that already carries a token, such as a retried one, ends
            // up with exactly one Authorization header.
            remove(HttpHeaders.Authorization)
            append(HttpHeaders.Authorization, "Bearer $token")
        }
    }
    // Handle authentication failures by detecting 401 Unauthorized responses
    pluginBuilder.onResponse { response ->
        if (response.status != HttpStatusCode.Unauthorized) return@onResponse
        // No refresh token available, clear tokens
        if (tokenProvider.getRefreshToken() == null) {
            tokenProvider.clearTokens()
            return@onResponse
        }
        // Refresh token exists, but if access token is missing, clear tokens
        val accessToken = tokenProvider.getAccessToken()
        // When both tokens are present they are kept. The plugin never refreshes or retries, and
        // the 401 response reaches the caller unchanged.
        if (accessToken == null) {
            tokenProvider.clearTokens()
        }
    }
}
