/*
 * Collects the EventDispatcher events flow, passing each event to a SetupObservers7Collector bound
 * to the fragment.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.core.event.impl.EventDispatcher

internal class SetupObservers7Collection(private val fragment: WebinarSpeakerFragment) {
    public suspend fun run() {
        EventDispatcher.collectEventsFlow().collect(SetupObservers7Collector(fragment))
    }
}
