/*
 * Wraps one prebuilt data event as a zero-argument supplier that returns that same instance.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.core.event.model.Event

class ConnectionStatusEventSupplier4(private val event: Event.DataEvent<*>) : () -> Event {
    override fun invoke(): Event {
        return event
    }
}
