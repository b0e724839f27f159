package com.qualetro.feature.composite.webinar.screens.home

import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector

/** Collector that only reads pagination events without acting on them. */
internal object PaginationEventLogger : FlowCollector<PaginationEvent> {
    override suspend fun emit(event: PaginationEvent) {
        // Formats the event and discards the result, leaving all state unchanged.
        Objects.toString(event)
    }
}
