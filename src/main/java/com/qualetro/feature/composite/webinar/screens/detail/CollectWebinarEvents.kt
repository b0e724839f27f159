package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.core.event.impl.EventDispatcher

/**
 * Collects events from [EventDispatcher] and delegates each to [EventCollector].
 */
internal suspend fun WebinarDetailFragment.collectWebinarEvents() {
    // Returns only if the flow completes or the calling coroutine is cancelled.
    EventDispatcher.collectEventsFlow().collect(EventCollector(this))
}
