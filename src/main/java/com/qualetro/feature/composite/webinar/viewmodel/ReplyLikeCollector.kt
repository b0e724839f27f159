/*
 * Handles the result of a reply like or unlike request. On success it dispatches a like-state
 * event, and only when the view model's entityCode is non-empty. On error it dispatches an
 * unlike-state event under the same condition. It then undoes the optimistic change in two places:
 * the reply nested in its parent comment, and the flat replies list. Each place is written to UI
 * state only when its ids are found.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the comment-like result for a reply; dispatches an event when an entity code is set and,
 * on error, reverts the reply's like state in the UI state.
 */
internal class ReplyLikeCollector(
    private val replyId: String,
    private val wasLiked: Boolean,
    private val viewModel: WebinarCommentBottomSheetViewModel,
    private val parentCommentId: String
) : FlowCollector<Resource<SocialActionResponseV2>> {
    override suspend fun emit(value: Resource<SocialActionResponseV2>) {
        value.toString()
        when (value) {
                is Resource.Success -> {
                    if (viewModel.entityCode.isNotEmpty()) {
                        EventDispatcher.dispatch(ReplyLikeStateUpdateProvider(viewModel, parentCommentId, replyId, wasLiked))
                    }
                }
                is Resource.Error -> {
                    value.error.message
                    if (viewModel.entityCode.isNotEmpty()) {
                        EventDispatcher.dispatch(ReplyUnlikeStateUpdateProvider(viewModel, parentCommentId, replyId, wasLiked))
                    }
                    // Revert the reply inside its parent comment
                    val updatedComments = viewModel._uiState.value.comments.toMutableList()
                    // If the parent comment or the reply is not present, the nested copy is left
                    // untouched.
                    val parentIndex = updatedComments.indexOfFirst { it.id == parentCommentId }
                    if (parentIndex != -1) {
                        val parentComment = updatedComments[parentIndex]
                        val updatedReplies = parentComment.replies.toMutableList()
                        val replyIndex = updatedReplies.indexOfFirst { it.id == replyId }
                        if (replyIndex != -1) {
                            val reply = updatedReplies[replyIndex]
                            // The change is reversed by wasLiked. When it is true, the count drops
                            // by one and isLiked becomes false, so 3 becomes 2. A count of 0 stays
                            // 0 because of coerceAtLeast. When it is false, the count rises by one
                            // and isLiked becomes true.
                            updatedReplies[replyIndex] = reply.copy(
                                likeCount = (if (wasLiked) reply.likeCount - 1 else reply.likeCount + 1).coerceAtLeast(0),
                                isLiked = !wasLiked
                            )
                            updatedComments[parentIndex] = parentComment.copy(replies = updatedReplies)
                            viewModel._uiState.value = viewModel._uiState.value.copy(comments = updatedComments)
                        }
                    }
                    // Revert the reply in the separate replies list
                    val updatedRepliesList = viewModel._uiState.value.replies.toMutableList()
                    val idx = updatedRepliesList.indexOfFirst { it.id == replyId }
                    if (idx != -1) {
                        val reply = updatedRepliesList[idx]
                        updatedRepliesList[idx] = reply.copy(
                            likeCount = (if (wasLiked) reply.likeCount - 1 else reply.likeCount + 1).coerceAtLeast(0),
                            isLiked = !wasLiked
                        )
                        viewModel._uiState.value = viewModel._uiState.value.copy(replies = updatedRepliesList)
                    }
                }
                else -> {}
            }
    }
}
