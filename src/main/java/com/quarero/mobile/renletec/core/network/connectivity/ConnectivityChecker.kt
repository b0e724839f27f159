/*
 * Reports connectivity by probing one fixed address for reachability within one second, treating
 * any thrown exception as offline.
 */
package com.quarero.mobile.renletec.core.network.connectivity

import java.net.InetAddress

class ConnectivityChecker {
    fun hasConnectivity(): Boolean = try {
        InetAddress.getByName("8.8.8.8").isReachable(TIMEOUT_MS)
    } catch (@Suppress("SwallowedException") exception: Exception) {
        false
    }

    private companion object {
        const val TIMEOUT_MS = 1000
    }
}
