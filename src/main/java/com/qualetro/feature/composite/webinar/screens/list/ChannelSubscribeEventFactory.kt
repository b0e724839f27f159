/*
 * Turns a ChannelFollowStatusChangedEvent into an Event.ChannelSubscribeEvent when invoked, which
 * defers building the event until the receiver calls it.
 */
package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.domain.composite.grandround.model.ChannelSubscriptionEventModel
import com.qualetro.feature.core.event.ChannelFollowStatusChangedEvent
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.model.Event

internal class ChannelSubscribeEventFactory(
    private val event: ChannelFollowStatusChangedEvent
) : () -> Event {
    override fun invoke(): Event = Event.ChannelSubscribeEvent(
        EventActionType.CHANNEL_B_MODEL,
        ChannelSubscriptionEventModel(
            event.channelId,
            if (event.isFollowed) 1 else 0,
            null,
            null
        )
    )
}
