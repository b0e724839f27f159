/*
 * Produces a CmeAttemptStatus event when invoked; a null status becomes 0, a null message empty.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import com.qualetro.feature.core.event.model.Event

internal class AttemptStatusEvent(private val status: Int?, private val statusMessage: String?) : () -> Event {
    override fun invoke(): Event {
        return Event.CmeAttemptStatus(status ?: 0, statusMessage ?: "")
    }
}
