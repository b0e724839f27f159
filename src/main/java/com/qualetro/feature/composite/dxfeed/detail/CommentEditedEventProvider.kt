/*
 * Keeps the details of an edited comment and builds a CommentEdited event from them only when
 * invoked.
 */
package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.feature.core.event.model.Event

internal class CommentEditedEventProvider(
    private val entityId: String,
    private val entityTypeId: String,
    private val commentId: String,
    private val newText: String,
    private val eventSource: String
) : () -> Event {
    override fun invoke(): Event {
        // The arguments are passed by position, so their order must match the parameters of
        // Event.CommentEdited.
        return Event.CommentEdited(
            entityId,
            entityTypeId,
            commentId,
            newText,
            eventSource
        )
    }
}
