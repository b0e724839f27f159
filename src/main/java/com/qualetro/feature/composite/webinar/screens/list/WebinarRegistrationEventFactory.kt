/*
 * Turns a WebinarRegisterEvent into an Event.WebinarRegistrationEvent when invoked.
 */
package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.domain.composite.grandround.model.WebinarNotifyMeEvent
import com.qualetro.feature.core.event.WebinarRegisterEvent
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.model.Event

internal class WebinarRegistrationEventFactory(
    private val event: WebinarRegisterEvent
) : () -> Event {
    override fun invoke(): Event = Event.WebinarRegistrationEvent(
        EventActionType.WEBINAR_REGISTER,
        WebinarNotifyMeEvent(
            event.productId.toIntOrNull() ?: 0,
            true
        )
    )
}
