/*
 * Listens to a stream of events and forwards only WebinarRepostSuccessEvent to the view model's
 * applyWebinarRepostSuccessFromEvent, passing the webinar id, the isWithoutThought flag and the
 * code. Every other event is dropped.
 */
package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.feature.core.event.model.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for WebinarRepostSuccessEvent events
 * Applies the repost success to the view model
 */
internal class WebinarRepostEventCollector(
    private val viewModel: WebinarListViewModel
) : FlowCollector<Event> {

    override suspend fun emit(event: Event) {
        if (event is Event.WebinarRepostSuccessEvent) {
            viewModel.applyWebinarRepostSuccessFromEvent(
                event.webinarId,
                event.isWithoutThought,
                event.webinarCode
            )
        }
    }
}
