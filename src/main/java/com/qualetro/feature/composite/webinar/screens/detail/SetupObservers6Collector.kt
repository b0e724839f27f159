package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.core.event.ChannelFollowStatusChangedEvent
import com.qualetro.feature.core.event.GlobalEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Global event observer of [WebinarSpeakerFragment]: updates the adapter when a channel's follow state changes.
 */
internal class SetupObservers6Collector(private val fragment: WebinarSpeakerFragment) : FlowCollector<GlobalEvent> {
    override suspend fun emit(event: GlobalEvent) {
        // Other GlobalEvent kinds are ignored; SetupObservers8Collector handles this same event
        // for the detail adapter.
        if (event is ChannelFollowStatusChangedEvent) {
            fragment.updateChannelFollowStateInAdapter(event.channelId, event.isFollowed)
        }
    }
}
