/*
 * Applies a comment edit, given as a (commentId, newContent) pair, to the view model's comment
 * list. In comments mode the list is also resubmitted to the adapter and the edit callback fires.
 * In replies mode only an edit to the open parent comment is handled.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveUpdateEventsCollector(private val fragment: WebinarCommentBottomSheetFragment) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        val (commentId, newContent) = value
        if (!fragment.isRepliesMode) {
            val currentComments = fragment.viewModel.uiState.value.comments.toMutableList()
            val index = currentComments.indexOfFirst { it.id == commentId }
            // When the id is not in the list, indexOfFirst returns -1 and the edit is ignored,
            // with no callback.
            if (index != -1) {
                val oldItem = currentComments[index]
                currentComments[index] = oldItem.copy(content = newContent)
                fragment.viewModel.updateCommentsList(currentComments)
                fragment.webinarCommentCompositeAdapter.submitList(currentComments)
                fragment.onCommentEditedCallback?.onCommentEdited(commentId, newContent)
            }
        } else if (fragment.currentParentComment?.id == commentId) {
            fragment.currentParentComment = fragment.currentParentComment?.copy(content = newContent)
            val currentComments = fragment.viewModel.uiState.value.comments.toMutableList()
            val index = currentComments.indexOfFirst { it.id == commentId }
            if (index != -1) {
                val oldItem = currentComments[index]
                currentComments[index] = oldItem.copy(content = newContent)
                fragment.viewModel.updateCommentsList(currentComments)
            }
            // Redraws the replies view from the updated parent comment.
            fragment.updateRepliesView()
        }
    }
}
