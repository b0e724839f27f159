package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.core.event.model.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [Event]s from [com.qualetro.feature.core.event.impl.EventDispatcher] and
 * reacts to the events this screen handles:
 *  - [Event.WebinarRepostSuccessEvent] — passes the webinar id, the without-thought
 *    flag and the webinar code to the ViewModel.
 *
 * All other events are ignored.
 */
internal class EventCollector(
    private val fragment: WebinarDetailFragment,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // The else branch means new Event subtypes compile without changes here and are silently
        // ignored.
        when (value) {
            is Event.WebinarRepostSuccessEvent -> {
                // Only these three fields are passed on. The event object itself is not kept.
                fragment.viewModel.applyWebinarRepostSuccessFromEvent(
                    value.webinarId,
                    value.isWithoutThought,
                    value.webinarCode,
                )
            }
            else -> Unit
        }
    }
}
