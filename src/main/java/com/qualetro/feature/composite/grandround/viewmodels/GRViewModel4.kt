/*
 * Turns a webinar registration event into a WEBINAR_REGISTER WebinarRegistrationEvent and hands it
 * to EventDispatcher. The payload carries the event's legacy id and its isNotified flag.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.WebinarNotifyMeEvent
import com.qualetro.feature.core.event.WebinarRegisterEvent
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event

internal class GRViewModel4 {
    suspend operator fun invoke(event: WebinarRegisterEvent) {
        EventDispatcher.dispatch {
            // A null legacyID goes out as 0 in the WebinarNotifyMeEvent payload.
            Event.WebinarRegistrationEvent(
                EventActionType.WEBINAR_REGISTER,
                WebinarNotifyMeEvent(
                    event.legacyID ?: 0,
                    event.isNotified
                )
            )
        }
    }
}
