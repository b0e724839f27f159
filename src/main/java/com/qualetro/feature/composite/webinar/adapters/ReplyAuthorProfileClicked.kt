/*
 * Emits an OnReplyAuthorProfileClicked state, built from a reply model's custom id and uuid,
 * through the adapter's _uiStates.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates

/**
 * Must be called from a coroutine, since both this function and emit suspend.
 */
private suspend fun WebinarCommentItemDelegateAdapter.emitReplyAuthorProfileClicked(model: WebinarReplyUiModel) {
    _uiStates.emit(
        WebinarCommentAdapterViewStates.OnReplyAuthorProfileClicked(
            // An empty custom id is passed on as null
            userCustomId = model.userCustomId.takeIf { it.isNotEmpty() },
            uuid = model.uuid,
        ),
    )
}
