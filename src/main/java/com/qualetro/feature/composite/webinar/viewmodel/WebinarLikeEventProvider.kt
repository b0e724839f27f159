/*
 * Supplies a like event for a list position, carrying the like flag unchanged.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.feature.core.event.model.Event

class WebinarLikeEventProvider(private val position: Int, private val isLiked: Boolean) : () -> Event {
    override fun invoke(): Event = Event.WebinarLikeEvent(position, isLiked)
}
