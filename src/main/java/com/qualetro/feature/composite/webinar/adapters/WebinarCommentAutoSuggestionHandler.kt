/*
 * Emits an OnAutoCommentSuggestionClicked state through the adapter's _uiStates when an
 * auto-comment suggestion is tapped. Since invoke suspends, callers need a coroutine.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.grandround.states.adapter.AutoCommentAdapterViewState
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates

internal class WebinarCommentAutoSuggestionHandler constructor(private val adapter: WebinarCommentItemDelegateAdapter,
                                                               private val state: AutoCommentAdapterViewState){
    suspend operator fun invoke() {
        adapter._uiStates.emit(
            WebinarCommentAdapterViewStates.OnAutoCommentSuggestionClicked(
                suggestionText = (state as AutoCommentAdapterViewState.OnAutoCommentClicked).autoComment,
                autoCommentId = state.autoCommentId

            )
        )
    }
}
