/*
 * Emits a comment-count click state on the detail adapter's _uiStates, carrying the current
 * model's entityCode, or an empty string when absent.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.states.WebinarDetailAdapterViewState

internal class CommentCountClickEmitter(
    private val adapter: WebinarDetailInfoItemDelegateAdapter
) {
    suspend operator fun invoke() {
        adapter._uiStates.emit(
            WebinarDetailAdapterViewState.OnCommentCountClicked(adapter.currentModel?.entityCode ?: "")
        )
    }
}
