/*
 * Keeps a posted comment along with its entity and source, and turns them into a CommentPosted
 * event whenever invoked. eventSource becomes the event's source, and the named arguments leave
 * their order free.
 */
package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.core.event.model.Event

internal class CommentPostedEventProvider(
    private val entityId: String,
    private val entityTypeId: String,
    private val eventSource: String,
    private val commentModel: WebinarCommentUiModel
) : () -> Event {
    override fun invoke(): Event {
        return Event.CommentPosted(
            entityId = entityId,
            entityTypeId = entityTypeId,
            source = eventSource,
            commentModel = commentModel,
        )
    }
}
