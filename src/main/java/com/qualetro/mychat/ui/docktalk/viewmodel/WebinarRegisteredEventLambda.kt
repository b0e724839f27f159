/*
 * Each call builds a new webinar registration event of type DOCTALK_B_MODEL, holding the stored
 * webinar id flagged true.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.domain.composite.grandround.model.WebinarNotifyMeEvent
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.model.Event

internal class WebinarRegisteredEventLambda(
    private val webinarId: Int
): Function0<Event> {
    override fun invoke(): Event {
        return Event.WebinarRegistrationEvent(
            EventActionType.DOCTALK_B_MODEL,
            WebinarNotifyMeEvent(
                webinarId,
                true
            )
        )
    }
}
