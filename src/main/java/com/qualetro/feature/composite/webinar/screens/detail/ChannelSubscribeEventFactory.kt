/*
 * Builds a channel-subscribe event from a follow-status change each time it is invoked, mapping
 * the followed flag to a number and leaving the model's last two fields null.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.domain.composite.grandround.model.ChannelSubscriptionEventModel
import com.qualetro.feature.core.event.ChannelFollowStatusChangedEvent
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.model.Event

/** Lazily constructs the [Event.ChannelSubscribeEvent] payload forwarded to [EventDispatcher]. */
internal class ChannelSubscribeEventFactory(
    private val event: ChannelFollowStatusChangedEvent,
) : Function0<Event> {
    /**
     * Example: a followed channel yields the value 1, an unfollowed one 0.
     */
    override fun invoke(): Event = Event.ChannelSubscribeEvent(
        EventActionType.CHANNEL_B_MODEL,
        ChannelSubscriptionEventModel(
            event.channelId,
            if (event.isFollowed) 1 else 0,
            null,
            null,
        ),
    )
}
