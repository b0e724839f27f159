/*
 * Turns a tap on a comment author's profile into an OnCommentAuthorProfileClicked state. The state
 * carries the comment id, custom id and uuid of the bound model and goes out through the adapter's
 * _uiStates.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class WebinarCommentAuthorProfileClickHandler constructor(private val adapter: WebinarCommentItemDelegateAdapter,
                                                                   private val model: WebinarCommentUiModel) : () -> kotlinx.coroutines.Job {
    /**
     * The launched Job is returned so the caller can cancel or join it. emit suspends, so it
     * cannot run directly in this non-suspending invoke.
     */
    override fun invoke(): Job {
        return adapter.delegateScope.launch {
            adapter._uiStates.emit(
                WebinarCommentAdapterViewStates.OnCommentAuthorProfileClicked(
                    commentId = model.id,
                    // an empty custom id is sent as null
                    userCustomId = model.userCustomId.takeIf { it.isNotEmpty() },
                    uuid = model.uuid
                )
            )
        }
    }
}
