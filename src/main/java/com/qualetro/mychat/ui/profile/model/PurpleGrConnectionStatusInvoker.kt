/*
 * Supplies an Event lazily as a () -> Event; each invoke wraps the held model in a new
 * PostConnectionStatus event.
 */
package com.qualetro.mychat.ui.profile.model

import com.qualetro.domain.composite.grandround.model.event.ConnectionStatusUpdateEventModel
import com.qualetro.feature.core.event.model.Event

class PurpleGrConnectionStatusInvoker(
    private val model: ConnectionStatusUpdateEventModel
) : Function0<Event> {
    override fun invoke(): Event = Event.PostConnectionStatus(model)
}
