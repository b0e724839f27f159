package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.core.event.model.Event

/**
 * Supplies the document-verification-completed event posted from the webinar nudge.
 */
internal object DocumentVerificationRefreshEvent : () -> Event {

    override fun invoke(): Event {
        // Each call builds a new event instance with the same text.
        return Event.DocumentVerificationCompletedEvent("refresh fro webianr")
    }
}
