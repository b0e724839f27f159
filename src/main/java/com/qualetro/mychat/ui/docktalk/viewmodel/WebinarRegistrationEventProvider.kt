/*
 * Each call builds a new WebinarRegistrationEvent tagged DOCTALK_B_MODEL, wrapping a
 * WebinarNotifyMeEvent made from webinarId and true.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.domain.composite.grandround.model.WebinarNotifyMeEvent
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.model.Event

class WebinarRegistrationEventProvider(val webinarId:Int) : () -> Event {

    override fun invoke(): Event {
        return Event.WebinarRegistrationEvent(EventActionType.DOCTALK_B_MODEL, WebinarNotifyMeEvent(webinarId,true))
    }


}
