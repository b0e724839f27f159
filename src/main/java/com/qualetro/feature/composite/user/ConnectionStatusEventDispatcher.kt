package com.qualetro.feature.composite.user

import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.domain.composite.grandround.model.event.ConnectionStatusUpdateEventModel
import com.qualetro.domain.composite.user.ConnectionStatusUpdatedListener
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import javax.inject.Inject

/**
 * A concrete implementation of [ConnectionStatusUpdatedListener] that uses the [EventDispatcher]
 * to broadcast connection status updates across the application.
 *
 * By dispatching an event, it allows any component to react to a change in a connection's
 * status without having a direct dependency.
 */
class ConnectionStatusEventDispatcher @Inject constructor():
    ConnectionStatusUpdatedListener {

    /**
     * Called when a connection's status has been updated.
     * This method packages the update details into a `ConnectionStatusUpdateEventModel`
     * and dispatches it as an `Event.PostConnectionStatus` to the application's event bus.
     *
     * @param requestCustomId The identifier associated with the request to update the status.
     * @param action The new `ConnectionStatus` for the connection.
     */
    override fun onConnectionStatusUpdated(
        requestCustomId: String,
        action: ConnectionStatus
    ) {
        // Receivers get the update only through the event bus, so this class keeps no state of its
        // own.
        EventDispatcher.dispatch {
            Event.PostConnectionStatus(
                ConnectionStatusUpdateEventModel(
                    action= action.id.toString(),
                    connectionStatus = action,
                    customId=requestCustomId
                )
            )
        }
    }
}
