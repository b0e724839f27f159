/*
 * Tracks the device's default network through a ConnectivityManager callback registered at
 * construction. The callbacks write the active network and its last reported capabilities into
 * shared mutable fields, and each update reclassifies the connection type from them. Connect and
 * disconnect events go out through a shared flow with no replay, so a new collector sees only
 * later changes; the Boolean properties give the current state.
 */
package com.qualetro.data.network.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED
import com.qualetro.data.network.model.NetworkStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class NetworkManager @Inject constructor(@ApplicationContext context: Context) {

    /**
     * If the system service is missing, the cast yields null, no callback is registered and
     * isConnected stays false.
     */
    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    private var activeNetwork: Network? = null
    private var networkCapability: NetworkCapabilities? = null

    // network type
    private var networkType = -1

    /**
     * One extra buffer slot with DROP_OLDEST makes tryEmit succeed without suspending the
     * callback; a slow collector loses the older event.
     */
    private val mutableNetworkStatus = MutableSharedFlow<NetworkStatus>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val networkStatus: SharedFlow<NetworkStatus> get() = mutableNetworkStatus.asSharedFlow()

    val isConnected: Boolean
        get() = activeNetwork != null

    val isConnectedToWifi: Boolean
        get() = networkType == NetworkType.WIFI

    val isConnectedToMobileInternet: Boolean
        get() = networkType == NetworkType.MOBILE

    private val networkStatusCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            activeNetwork = network
            setNetworkType(networkCapability)
            mutableNetworkStatus.tryEmit(NetworkStatus.Connected)
        }

        override fun onLost(network: Network) {
            // Only the tracked network is cleared; losing another network leaves isConnected true,
            // yet a DisConnected event is still sent.
            if (activeNetwork.toString() == network.toString()) {
                activeNetwork = null
            }
            setNetworkType(networkCapability)
            mutableNetworkStatus.tryEmit(NetworkStatus.DisConnected)
        }

        override fun onUnavailable() {
            mutableNetworkStatus.tryEmit(NetworkStatus.DisConnected)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            networkCapability = networkCapabilities
            setNetworkType(networkCapabilities)
        }
    }

    init {
        connectivityManager?.registerDefaultNetworkCallback(networkStatusCallback)
    }

    // An unmetered connection counts as Wi-Fi, a metered one as mobile internet
    private fun setNetworkType(networkCapabilities: NetworkCapabilities?) {
        if (networkCapabilities == null) return
        // Example: while connected, INTERNET plus NOT_METERED gives 2 (WIFI), and INTERNET alone
        // gives 1 (MOBILE); no INTERNET or a cleared activeNetwork gives 0; until capabilities
        // arrive the type stays -1.
        networkType = if (isConnected && networkCapabilities.hasCapability(NET_CAPABILITY_INTERNET)) {
            when {
                networkCapabilities.hasCapability(NET_CAPABILITY_NOT_METERED) -> NetworkType.WIFI
                else -> NetworkType.MOBILE
            }
        } else NetworkType.OFFLINE
    }

    private object NetworkType {
        const val MOBILE = 1
        const val WIFI = 2
        const val OFFLINE = 0
    }
}
