/*
 * Reacts to global events on the webinar list: only ChannelFollowStatusChangedEvent is handled,
 * others are ignored.
 */
package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.feature.core.event.ChannelFollowStatusChangedEvent
import com.qualetro.feature.core.event.GlobalEvent
import com.qualetro.feature.core.event.impl.EventDispatcher
import kotlinx.coroutines.flow.FlowCollector

internal class WebinarListGlobalEventCollector(
    private val fragment: WebinarListFragment
) : FlowCollector<GlobalEvent> {
    override suspend fun emit(value: GlobalEvent) {
        if (value is ChannelFollowStatusChangedEvent) {
            // The adapter is updated first so the follow button reflects the new state.
            fragment.updateChannelFollowStateInAdapter(value.channelId, value.isFollowed)
            // The dispatch receives a factory, not a built Event, so the event is built only when
            // the factory is invoked.
            EventDispatcher.dispatch(
                ChannelSubscribeEventFactory(value)
            )
        }
    }
}
