/*
 * Builds a ReplyStateUpdate event carrying the requested like state for a reply, as a deferred
 * event factory.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.feature.core.event.model.Event

/**
 * Provider for ReplyStateUpdate event. Resolves entityCode/entityType from viewModel at dispatch time.
 */
internal class ReplyLikeStateUpdateProvider(
    private val viewModel: WebinarCommentBottomSheetViewModel,
    private val commentId: String,
    private val replyId: String,
    private val isLiked: Boolean,
) : () -> Event {
    override fun invoke(): Event {
        // The view model's entityCode and entityType are read on each call, so the event gets
        // their values at that moment, not at construction.
        return Event.ReplyStateUpdate(
            parentEntityId = viewModel.entityCode,
            parentEntityType = viewModel.entityType,
            parentCommentId = commentId,
            replyId = replyId,
            isLiked = isLiked
        )
    }
}
