/*
 * Builds a CommentPosted event on each call from the stored comment, parent and entity codes plus
 * the comment UI model, without a module code.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.core.event.model.Event

class CommentPostedEventProvider(
    private val commentId: String,
    private val parentCommentId: String,
    private val entityCode: String,
    private val model: WebinarCommentUiModel
) : () -> Event {
    override fun invoke(): Event =
        Event.CommentPosted(commentId, parentCommentId, entityCode, model)
}
