/*
 * Applies connection-status changes that arrive as global events to the fragment's users. Other
 * event types, values that are not a ConnectionStatusUpdateEventModel, and events received while
 * the fragment is not added are dropped.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import com.qualetro.domain.composite.grandround.model.event.ConnectionStatusUpdateEventModel
import com.qualetro.feature.core.event.model.Event
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveGlobalConnectionStatusCollector(private val fragment: WebinarCommentBottomSheetFragment) : FlowCollector<Event> {
    override suspend fun emit(event: Event) {
        if (event !is Event.PostConnectionStatus) return
        val data = event.value as? ConnectionStatusUpdateEventModel ?: return
        if (!fragment.isAdded) return
        fragment.updateConnectionStatusForUser(data.customId, data.connectionStatus.id)
    }
}
