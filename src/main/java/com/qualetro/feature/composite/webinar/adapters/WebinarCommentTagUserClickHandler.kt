/*
 * Converts a tap on a tagged user inside a comment into an OnCommentTagUserClicked state. It is
 * launched on delegateScope so that the non-suspending callback can emit.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates

import kotlinx.coroutines.launch

internal class WebinarCommentTagUserClickHandler constructor(private val adapter: WebinarCommentItemDelegateAdapter, private val model: WebinarCommentUiModel): (String?) -> Unit {
    override fun invoke(p1: String?) {
        adapter.delegateScope.launch {
            // A null user id is sent as an empty string. The numeric comment id is converted to
            // its string form.
            adapter._uiStates.emit(WebinarCommentAdapterViewStates.OnCommentTagUserClicked(id = model.id.toString(), userId = p1?: ""))
        }
    }
}
