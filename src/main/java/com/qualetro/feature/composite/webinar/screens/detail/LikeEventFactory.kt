/*
 * Wraps a legacy webinar id and liked flag into a like event, creating a new event on each
 * invocation.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.core.event.model.Event

/** Lazily constructs the [Event.WebinarLikeEvent] payload for [EventDispatcher.dispatch]. */
internal class LikeEventFactory(
    private val legacyId: Int,
    private val liked: Boolean,
) : Function0<Event> {
    override fun invoke(): Event = Event.WebinarLikeEvent(legacyId, liked)
}
