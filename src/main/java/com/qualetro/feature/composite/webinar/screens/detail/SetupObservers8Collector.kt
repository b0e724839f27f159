package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.core.event.ChannelFollowStatusChangedEvent
import com.qualetro.feature.core.event.GlobalEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Global event observer of [WebinarSpeakerFragment]: updates the detail adapter when a channel's follow state changes.
 */
internal class SetupObservers8Collector(private val fragment: WebinarSpeakerFragment) : FlowCollector<GlobalEvent> {
    override suspend fun emit(event: GlobalEvent) {
        // Same filter as SetupObservers6Collector, but updates the detail adapter; other
        // GlobalEvent kinds are dropped.
        if (event is ChannelFollowStatusChangedEvent) {
            fragment.updateChannelFollowStateInDetailAdapter(event.channelId, event.isFollowed)
        }
    }
}
