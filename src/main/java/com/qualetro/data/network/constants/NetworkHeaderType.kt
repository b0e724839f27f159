/*
 * Two-value selector, V1 or V2, for the network header type.
 */
package com.qualetro.data.network.constants

enum class NetworkHeaderType {
    V1,
    V2
}
