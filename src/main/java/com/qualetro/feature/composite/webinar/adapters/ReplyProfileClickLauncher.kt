/*
 * Wraps a reply author-profile event as a no-argument function that, on each invoke, launches a
 * coroutine in the adapter's delegateScope to emit OnReplyAuthorProfileClicked.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private class ReplyProfileClickLauncher(
    private val adapter: WebinarCommentItemDelegateAdapter,
    private val model: WebinarReplyUiModel,
) : () -> Job {
    /**
     * Returns the launched Job without waiting, so callers need not be suspending; each invoke
     * launches and emits once more.
     */
    override fun invoke(): Job =
        adapter.delegateScope.launch {
            adapter._uiStates.emit(
                WebinarCommentAdapterViewStates.OnReplyAuthorProfileClicked(
                    userCustomId = model.userCustomId.takeIf { it.isNotEmpty() },
                    uuid = model.uuid,
                ),
            )
        }
}
