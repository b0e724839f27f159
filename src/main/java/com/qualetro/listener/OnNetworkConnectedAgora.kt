/*
 * Callback contract for network connect, disconnect and re-enable events.
 */
package com.qualetro.listener

interface OnNetworkConnectedAgora {
    fun onConnected()
    fun onNetworkDisconnected()
    fun onNetworkEnabled()
}
