/*
 * Filters dispatched events down to webinar repost successes and hands their webinar id, code and
 * without-thought flag to the fragment's view model.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.core.event.model.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Event observer of [WebinarSpeakerFragment]: updates repost state when WebinarRepostSuccessEvent is received.
 */
internal class SetupObservers7Collector(private val fragment: WebinarSpeakerFragment) : FlowCollector<Event> {
    override suspend fun emit(event: Event) {
        // Any other event type is ignored without side effects.
        if (event is Event.WebinarRepostSuccessEvent) {
            fragment.viewModel.applyWebinarRepostSuccessFromEvent(
                event.webinarId,
                event.isWithoutThought,
                event.webinarCode
            )
        }
    }
}
