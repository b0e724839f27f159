/*
 * Produces, when invoked, a CommentDeleted event keyed by the comment id, with the feed id as its
 * entity code.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.core.event.model.Event

class DispatchCommentDeletedLambda(private val feedId:String,
    private val commentId:String,
    private val parentId:String,
    private val userId:String):()->Event{
    override fun invoke(): Event = Event.CommentDeleted(commentId = commentId, entityCode = feedId)

}
