/*
 * Builds the rollback ReplyStateUpdate event, which carries the opposite of the requested like
 * state for a reply.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.feature.core.event.model.Event

/**
 * Provider for rollback. Resolves entityCode/entityType at dispatch time.
 */
internal class ReplyUnlikeStateUpdateProvider(
    private val viewModel: WebinarCommentBottomSheetViewModel,
    private val commentId: String,
    private val replyId: String,
    private val isLiked: Boolean,
) : () -> Event {
    override fun invoke(): Event {
        // The like state is inverted: a failed like (isLiked true) yields isLiked false, and a
        // failed unlike yields true.
        return Event.ReplyStateUpdate(
            parentEntityId = viewModel.entityCode,
            parentEntityType = viewModel.entityType,
            parentCommentId = commentId,
            replyId = replyId,
            isLiked = !isLiked
        )
    }
}
