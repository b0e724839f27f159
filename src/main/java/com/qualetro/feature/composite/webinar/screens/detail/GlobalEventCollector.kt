/*
 * Acts only on channel follow changes among app-wide events, first syncing the detail view model's
 * follow state, then dispatching a channel-subscribe event built by ChannelSubscribeEventFactory;
 * every other event is ignored.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.core.event.ChannelFollowStatusChangedEvent
import com.qualetro.feature.core.event.GlobalEvent
import com.qualetro.feature.core.event.impl.EventDispatcher
import kotlinx.coroutines.flow.FlowCollector

/** Collects [GlobalEvent]s and syncs channel follow state on [ChannelFollowStatusChangedEvent]. */
internal class GlobalEventCollector(
    private val fragment: WebinarDetailFragment,
) : FlowCollector<GlobalEvent> {
    override suspend fun emit(value: GlobalEvent) {
        if (value is ChannelFollowStatusChangedEvent) {
            fragment.viewModel.syncChannelFollowState(value.channelId, value.isFollowed)
            EventDispatcher.dispatch(ChannelSubscribeEventFactory(value))
        }
    }
}
