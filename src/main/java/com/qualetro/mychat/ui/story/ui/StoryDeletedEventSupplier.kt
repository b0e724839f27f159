/*
 * Returns a prebuilt StoryDeleted event in the supplier form that EventDispatcher.dispatch takes.
 */
package com.qualetro.mychat.ui.story.ui

import com.qualetro.feature.core.event.model.Event

internal class StoryDeletedEventSupplier(private val deleted: Event.StoryDeleted) : () -> Event {
    override fun invoke(): Event {
        return deleted
    }
}
