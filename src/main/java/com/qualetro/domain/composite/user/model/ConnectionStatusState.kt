/*
 * Closed set of connection-status events: one carries a text message, and the other three are
 * payload-free update signals.
 */
package com.qualetro.domain.composite.user.model

sealed class ConnectionStatusState{
    data class Message(val msg: String): ConnectionStatusState()
    object ConnectionRequestCountUpdated: ConnectionStatusState()
    object ConnectionCountUpdated: ConnectionStatusState()
    object ConnectionStatusUpdated: ConnectionStatusState()

}
