/*
 * Forwards channel follow changes from the global event flow to the view model, so follow state
 * tracks changes made elsewhere; every other global event type is ignored.
 */
package com.qualetro.feature.composite.webinar.screens.home

import com.qualetro.feature.core.event.ChannelFollowStatusChangedEvent
import com.qualetro.feature.core.event.GlobalEvent
import kotlinx.coroutines.flow.FlowCollector

/** Collector for channel follow status changes. */
internal class ChannelFollowStatusCollector(
    private val fragment: WebinarHomeFragment,
) : FlowCollector<GlobalEvent> {
    override suspend fun emit(event: GlobalEvent) {
        if (event is ChannelFollowStatusChangedEvent) {
            fragment.viewModel.updateFollowState(event.channelId, event.isFollowed)
        }
    }
}
