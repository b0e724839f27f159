/*
 * Builds the Android client on the OkHttp engine, applying the configured connect, read and write
 * timeouts and, when pinning is enabled, pinning the base URL's host.
 */
package com.quarero.mobile.renletec.core.network

import com.quarero.mobile.renletec.core.network.plugins.PinningPlugin
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

/**
 * Constructs an HTTP client from [NetworkConfig].
 */
fun createPlatformHttpClient(config: NetworkConfig): HttpClient =
    HttpClient(OkHttp) {
        engine {
            // This block runs against the OkHttpClient.Builder, so the engine-level timeouts and
            // pinning are set here.
            config {
                applyOkHttpTimeoutsAndPinning(config)
            }
        }
    }

private fun OkHttpClient.Builder.applyOkHttpTimeoutsAndPinning(config: NetworkConfig) {
    connectTimeout(config.timeouts.connectMs, TimeUnit.MILLISECONDS)
    readTimeout(config.timeouts.readMs, TimeUnit.MILLISECONDS)
    writeTimeout(config.timeouts.writeMs, TimeUnit.MILLISECONDS)

    if (PinningPlugin.isEnabled(config.pinningCerts)) {
        val host = config.baseUrl.removePrefix("https://").removePrefix("http://").substringBefore("/")
        val builder = CertificatePinner.Builder()
        // Every pin that PinningPlugin accepts is added for that one host.
        PinningPlugin.validPins(config.pinningCerts).forEach { pin ->
            builder.add(host, pin)
        }
        certificatePinner(builder.build())
    }
}
