/*
 * Emits an OnReplyLikeClicked state naming the reply and its parent comment, with the like flag
 * inverted.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates

private suspend fun WebinarCommentItemDelegateAdapter.emitReplyLikeClicked(model: WebinarReplyUiModel) {
    // A model with isLiked true yields false here, and vice versa.
    val clicked = WebinarCommentAdapterViewStates.OnReplyLikeClicked(
        replyId = model.id,
        parentCommentId = model.parentCommentId,
        isLiked = !model.isLiked,
    )
    clicked.toString()
    _uiStates.emit(clicked)
}
