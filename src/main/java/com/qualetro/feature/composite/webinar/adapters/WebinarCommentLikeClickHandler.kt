/*
 * Emits a like-toggle request for one comment, and its suspending invoke must be called from a
 * coroutine.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates

internal class WebinarCommentLikeClickHandler constructor(private val adapter: WebinarCommentItemDelegateAdapter,
                                                          private val model: WebinarCommentUiModel) {
    suspend operator fun invoke() {
        WebinarCommentAdapterViewStates.OnCommentLikeClicked(
            commentId = model.id,
            isLiked = !model.isLiked
        ).apply { toString() }.let { adapter._uiStates.emit(it) }
    }
}
