/*
 * Installs Ktor logging only when the debug flag is set, sending request and response headers to
 * the simple logger with the Authorization value masked.
 */
@file:JvmName("LoggingPluginKt")

package com.quarero.mobile.renletec.core.network.plugins

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.http.HttpHeaders

public fun HttpClientConfig<*>.installLogging(debug: Boolean) {
    // With debug false, Logging is never installed, so nothing is logged.
    if (!debug) return
    install(Logging) { configureLogging(this) }
}

private fun configureLogging(loggingConfig: LoggingConfig) {
    loggingConfig.logger = Logger.SIMPLE
    loggingConfig.level = LogLevel.HEADERS
    // Keep bearer tokens out of the logs
    loggingConfig.sanitizeHeader { header -> header == HttpHeaders.Authorization }
}
