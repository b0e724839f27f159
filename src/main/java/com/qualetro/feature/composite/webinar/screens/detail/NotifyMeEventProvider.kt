/*
 * Builds a webinar registration event for the notify-me action from the view state's product id,
 * with a new event on each call.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.domain.composite.grandround.model.WebinarNotifyMeEvent
import com.qualetro.feature.composite.webinar.adapters.NotifyViewStateData
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.model.Event

internal class NotifyMeEventProvider(
    private val data: NotifyViewStateData,
) : () -> Event {

    /**
     * The true flag is passed for every event, and productId is read from data at invoke time.
     */
    override fun invoke(): Event = Event.WebinarRegistrationEvent(
        EventActionType.WEBINAR_REGISTER,
        WebinarNotifyMeEvent(
            data.productId,
            true,
        ),
    )
}
