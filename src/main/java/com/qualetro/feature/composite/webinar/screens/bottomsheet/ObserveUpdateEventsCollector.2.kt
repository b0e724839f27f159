/*
 * Applies an edit event, a pair of comment id and new text, to the list held in the view model's
 * UI state, then refreshes the view that shows it. In replies mode it patches the flat replies
 * list. Otherwise it searches each top-level comment's nested replies. Lists are copied and the
 * matched item is rebuilt with copy, and the result is handed back through the view model's update
 * methods.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveUpdateEventsCollector(private val fragment: WebinarCommentBottomSheetFragment) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        val (targetCommentId, newText) = value
        
        // Handle both regular comments and replies
        if (fragment.isRepliesMode) {
            // Update in replies list
            val updatedRepliesList = fragment.viewModel.uiState.value.replies.toMutableList()
            val replyIndex = updatedRepliesList.indexOfFirst { it.id == targetCommentId }
            // An id that is not found gives -1, and the event is then dropped with no update.
            if (replyIndex != -1) {
                val reply = updatedRepliesList[replyIndex]
                updatedRepliesList[replyIndex] = reply.copy(fullText = newText)
                fragment.viewModel.updateRepliesList(updatedRepliesList)
                fragment.updateRepliesView()
            }
        } else {
            // Update in comments list - find the reply inside the replies arrays of comments
            val updatedCommentsList = fragment.viewModel.uiState.value.comments.toMutableList()
            // Top-level comments are matched only through their replies lists. A null replies list
            // counts as empty, and the loop stops at the first comment holding the id.
            for (i in updatedCommentsList.indices) {
                val comment = updatedCommentsList[i]
                val replies = comment.replies?.toMutableList() ?: mutableListOf()
                val replyIndex = replies.indexOfFirst { it.id == targetCommentId }
                
                if (replyIndex != -1) {
                    // Found in replies array
                    val reply = replies[replyIndex]
                    replies[replyIndex] = reply.copy(fullText = newText)
                    updatedCommentsList[i] = comment.copy(replies = replies)
                    fragment.viewModel.updateCommentsList(updatedCommentsList)
                    fragment.webinarCommentCompositeAdapter.submitList(updatedCommentsList)
                    break
                }
            }
        }
    }
}
