/*
 * Builds a CommentEdited event on each call from the stored comment, parent, entity, content and
 * module values.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.core.event.model.Event

class CommentEditedEventProvider(
    private val commentId: String,
    private val parentCommentId: String,
    private val entityCode: String,
    private val content: String,
    private val moduleCode: String
) : () -> Event {
    override fun invoke(): Event =
        Event.CommentEdited(commentId, parentCommentId, entityCode, content, moduleCode)
}
