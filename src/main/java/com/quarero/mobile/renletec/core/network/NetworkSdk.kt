/*
 * Exposes the networking Koin modules built from a NetworkConfig, and answers connectivity queries
 * through whatever ConnectivityChecker Koin currently holds.
 */
package com.quarero.mobile.renletec.core.network

import com.quarero.mobile.renletec.core.di.networkModule
import com.quarero.mobile.renletec.core.network.connectivity.ConnectivityChecker
import org.koin.core.module.Module
import org.koin.mp.KoinPlatform

object NetworkSdk {

    /**
     * Returns a single module, for the host app to pass to Koin at startup.
     */
    fun modules(config: NetworkConfig): List<Module> =
        listOf(networkModule(config))

    // Assumes connectivity when no checker is registered.
    fun hasConnectivity(): Boolean =
        KoinPlatform.getKoin().getOrNull<ConnectivityChecker>()?.hasConnectivity() ?: true
}
