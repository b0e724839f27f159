/*
 * Converts a connection status into the connection action to send.
 */
@file:JvmName("ConnectionStatusKt")

package com.qualetro.data.composite.grandround.constants

/**
 * The exhaustive when makes each new status need a branch. For example, SENT_PENDING (9) gives
 * ADD, REMOVE (0) gives EDIT, and UNKNOWN gives NO_ACTION.
 */
fun ConnectionStatus.toActionType(): ConnectionActionType = when (this) {
    ConnectionStatus.SENT_PENDING -> ConnectionActionType.ADD
    ConnectionStatus.ACCEPT, ConnectionStatus.REMOVE, ConnectionStatus.ACCEPT_PENDING -> ConnectionActionType.EDIT
    ConnectionStatus.UNKNOWN -> ConnectionActionType.NO_ACTION
}
