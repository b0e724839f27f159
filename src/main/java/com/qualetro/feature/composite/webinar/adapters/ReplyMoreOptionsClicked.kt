/*
 * Emits an OnReplyMoreOptionsClicked state through the adapter's _uiStates, taking ids from the
 * reply model and the anchor view from the reply row's binding.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.databinding.WebinarReplyItemDelegateAdapterBinding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates

/**
 * The caller must pass the binding of the row showing this reply; nothing here ties the two.
 */
private suspend fun WebinarCommentItemDelegateAdapter.emitReplyMoreOptionsClicked(
    model: WebinarReplyUiModel,
    binding: WebinarReplyItemDelegateAdapterBinding,
) {
    // The ivMoreOptions view travels with the event, and the reply's parentCommentId is sent as
    // parentCommentId.
    _uiStates.emit(
        WebinarCommentAdapterViewStates.OnReplyMoreOptionsClicked(
            replyId = model.id,
            parentCommentId = model.parentCommentId,
            anchorView = binding.ivMoreOptions,
        ),
    )
}
