/*
 * Routes a deleted reply id by the fragment's current mode: the dedicated replies view handles it
 * when open, and otherwise the main screen removes it inline.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveDeleteEventsReplyCollector(private val fragment: WebinarCommentBottomSheetFragment) : FlowCollector<String> {
    override suspend fun emit(commentId: String) {
        if (fragment.isRepliesMode) {
            fragment.handleDedicatedReplyDelete(commentId)
        } else {
            fragment.handleInlineReplyDeleteInMainScreen(commentId)
        }
    }
}
