/*
 * Produces, when invoked, a CommentEdited event for a comment in a feed; a null text is sent as an
 * empty string.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.core.event.model.Event

class DispatchCommentEditedLambda(private val feedId:String,
    private val commentId:String,
    private val parentId:String,
    private val text:String?,
    private val userId:String):()->Event{
    override fun invoke(): Event = Event.CommentEdited(entityCode = feedId, commentId = commentId, newText = text.orEmpty())
}
