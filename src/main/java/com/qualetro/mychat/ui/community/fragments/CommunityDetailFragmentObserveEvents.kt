package com.qualetro.mychat.ui.community.fragments

import com.qualetro.feature.core.event.model.Event
import kotlinx.coroutines.flow.FlowCollector

// Intentionally does nothing with the collector.
internal suspend fun observeEvents(collector: FlowCollector<Event>) {
}
