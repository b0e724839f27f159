/*
 * Collects events from GlobalEventBus into a SetupObservers6Collector, which reacts only to
 * channel follow changes.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.core.event.GlobalEventBus

internal class SetupObservers6Collection(private val fragment: WebinarSpeakerFragment) {
    public suspend fun run() {
        GlobalEventBus.events.collect(SetupObservers6Collector(fragment))
    }
}
