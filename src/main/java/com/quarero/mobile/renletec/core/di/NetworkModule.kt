/*
 * Koin module factory that registers the given network config, an HTTP client and a connectivity
 * checker as singletons.
 */
package com.quarero.mobile.renletec.core.di

import com.quarero.mobile.renletec.core.network.NetworkConfig
import com.quarero.mobile.renletec.core.network.connectivity.ConnectivityChecker
import com.quarero.mobile.renletec.core.network.createConfiguredHttpClient
import io.ktor.client.HttpClient
import org.koin.dsl.module

fun networkModule(config: NetworkConfig) = module {
    single<NetworkConfig> { config }
    // Built on first request, from the config bound just above.
    single<HttpClient> { createConfiguredHttpClient(get<NetworkConfig>()) }
    single { ConnectivityChecker() }
}
