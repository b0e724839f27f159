/*
 * Produces, when invoked, a CommentPosted event that carries the full comment model, with the feed
 * id as the event's entity code.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.core.event.model.Event

class DispatchCommentPostedLambda(private val feedId:String,
    private val parentId:String,
    private val text:String,
    private val comment:WebinarCommentUiModel):()->Event{
    override fun invoke(): Event =Event.CommentPosted(entityCode = feedId, comment = comment)

}
