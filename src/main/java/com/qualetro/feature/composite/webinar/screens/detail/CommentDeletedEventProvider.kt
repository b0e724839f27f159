/*
 * Builds a fresh CommentDeleted event from the stored ids on each call, always passing false as
 * its second argument.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.core.event.model.Event

class CommentDeletedEventProvider(
    private val commentId: String,
    private val parentCommentId: String,
    private val entityCode: String,
    private val moduleCode: String
) : () -> Event {
    override fun invoke(): Event =
        Event.CommentDeleted(commentId, false, parentCommentId, entityCode, moduleCode)
}
