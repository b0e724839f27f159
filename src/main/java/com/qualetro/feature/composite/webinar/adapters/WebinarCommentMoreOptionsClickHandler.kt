/*
 * Reports a tap on a comment's more-options control as an OnCommentMoreOptionsClicked state. The
 * state includes the ivMoreOptions view from the item binding. invoke suspends, so callers need a
 * coroutine.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.databinding.WebinarCommentItemDelegateAdapterBinding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates

internal class WebinarCommentMoreOptionsClickHandler constructor(private val adapter: WebinarCommentItemDelegateAdapter,
                                                                 private val model: WebinarCommentUiModel,
                                                                 private val binding: WebinarCommentItemDelegateAdapterBinding) {

    suspend operator fun invoke() {
        // The view itself travels with the state. The handler must be built with the binding of
        // the same row whose model it holds.
        adapter._uiStates.emit(WebinarCommentAdapterViewStates.OnCommentMoreOptionsClicked(commentId = model.id, binding.ivMoreOptions))
    }
}
