/*
 * Emits an OnReplyToReplyClicked state through the adapter's _uiStates, carrying the reply id, its
 * parent comment id and the model's user name, suspending until emit returns.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates

private suspend fun WebinarCommentItemDelegateAdapter.emitReplyToReplyClicked(model: WebinarReplyUiModel) {
    _uiStates.emit(
        WebinarCommentAdapterViewStates.OnReplyToReplyClicked(
            replyId = model.id,
            parentCommentId = model.parentCommentId,
            userName = model.userName,
        ),
    )
}
