/*
 * Reacts to a deleted comment id by removing every comment with that id from a copy of the view
 * model's list and pushing the copy back. It then calls the fragment's delete callback, if one is
 * set.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveDeleteEventsCommentCollector(private val fragment: WebinarCommentBottomSheetFragment) : FlowCollector<String> {
    override suspend fun emit(commentId: String) {
        val currentComments = fragment.viewModel.uiState.value.comments.toMutableList()
        currentComments.removeAll { it.id == commentId }
        fragment.viewModel.updateCommentsList(currentComments)
        fragment.onCommentDeletedCallback?.onCommentDeleted(commentId)
        // An open replies view for the deleted comment would show a removed parent, so the sheet
        // returns to comments mode.
        if (fragment.isRepliesMode && fragment.currentParentComment?.id == commentId) {
            fragment.switchToCommentsMode()
        }
    }
}
