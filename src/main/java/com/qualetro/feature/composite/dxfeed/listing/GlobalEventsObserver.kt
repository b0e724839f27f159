/*
 * Filters the global event bus down to product bookmark updates and hands each one to a collector
 * bound to the listing fragment.
 */
package com.qualetro.feature.composite.dxfeed.listing

import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.event.model.Event
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Observes the global event bus for product bookmark updates.
 */
internal class GlobalEventsObserver(val fragment: DxListingFragment) {

    suspend fun observe() {
        GlobalEventBus.events
            .filterIsInstance<Event.ProductBookmarkUpdate>()
            .collect(DxListingFragmentBookmarkEventCollector(fragment))
    }
}
