/*
 * A function object that builds a new MarkEventGoingEvent for the captured `eventId` on each call.
 */
package com.qualetro.mychat.ui.event.viewmodel

import com.qualetro.feature.core.event.model.Event

internal class MarkGoingEventProvider(private val eventId: Int) : () -> Event {
    override fun invoke(): Event {
        return Event.MarkEventGoingEvent(eventId)
    }
}
