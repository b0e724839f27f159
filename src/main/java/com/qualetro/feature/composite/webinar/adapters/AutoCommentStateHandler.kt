/*
 * Turns a click on an auto comment into a coroutine in the adapter's delegateScope running
 * WebinarCommentAutoSuggestionHandler; other states are ignored.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.grandround.states.adapter.AutoCommentAdapterViewState
import kotlinx.coroutines.launch

internal fun handleAutoCommentState(
    adapter: WebinarCommentItemDelegateAdapter,
    viewStates: AutoCommentAdapterViewState,
) {
    // The handler runs in a launched coroutine, so this returns before it finishes.
    when (viewStates) {
        is AutoCommentAdapterViewState.OnAutoCommentClicked ->
            adapter.delegateScope.launch { WebinarCommentAutoSuggestionHandler(adapter, viewStates)() }
        else -> Unit
    }
}
