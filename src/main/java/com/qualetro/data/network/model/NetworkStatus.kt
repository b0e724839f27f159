/*
 * Has exactly two singleton states, so a when over NetworkStatus needs no else branch.
 */
package com.qualetro.data.network.model

sealed class NetworkStatus {
    object Connected: NetworkStatus()
    object DisConnected: NetworkStatus()
}
