/*
 * Callback that reports a new ConnectionStatus for the request identified by requestCustomId.
 */
package com.qualetro.domain.composite.user

import com.qualetro.data.composite.grandround.constants.ConnectionStatus

interface ConnectionStatusUpdatedListener {
    fun onConnectionStatusUpdated(requestCustomId: String,action: ConnectionStatus)
}
