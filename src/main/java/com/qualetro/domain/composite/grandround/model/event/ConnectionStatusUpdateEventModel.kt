/*
 * Carries an action string and a custom id alongside a ConnectionStatus value; data class equality
 * compares all three.
 */
package com.qualetro.domain.composite.grandround.model.event

import com.qualetro.data.composite.grandround.constants.ConnectionStatus

data class ConnectionStatusUpdateEventModel(
    val action: String,
    val connectionStatus: ConnectionStatus,
    val customId: String
)
