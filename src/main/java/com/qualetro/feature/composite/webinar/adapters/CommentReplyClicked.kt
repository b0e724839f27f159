/*
 * Builds an OnCommentReplyClicked state from a comment model's id and user name and emits it
 * through the adapter's _uiStates, suspending until emit returns.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates

private suspend fun WebinarCommentItemDelegateAdapter.emitCommentReplyClicked(model: WebinarCommentUiModel) {
    _uiStates.emit(
        WebinarCommentAdapterViewStates.OnCommentReplyClicked(
            commentId = model.id,
            userName = model.userName,
        ),
    )
}
