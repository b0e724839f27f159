/*
 * Adapts a link tap inside comment content, received as a String callback, into an
 * OnContentAutoSearchClicked state on the adapter's _uiStates.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates

import kotlinx.coroutines.launch

internal class WebinarCommentContentAutoSearchClickHandler constructor(private val adapter: WebinarCommentItemDelegateAdapter,
                                                                       private val model: WebinarCommentUiModel): (String) -> Unit {
    override fun invoke(p1: String) {
            // This is launched on delegateScope because emit suspends and the callback does not.
            // The Job is discarded, so callers cannot await or cancel it.
            adapter.delegateScope.launch {
                adapter._uiStates.emit(
                    WebinarCommentAdapterViewStates.OnContentAutoSearchClicked(
                        commentId = model.id, url = p1))
            }
    }
}
