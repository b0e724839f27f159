package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.webinar.usecase.CommentLikeUseCaseV2
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.util.core.network.Resource
import kotlin.coroutines.cancellation.CancellationException

/**
 * Like/unlike a comment. Uses comment.commentCode; the request is skipped when it is missing.
 */
internal suspend fun WebinarCommentBottomSheetViewModel.handleCommentLikeRequest(
    comments: List<WebinarCommentUiModel>,
    commentId: String,
    isLiked: Boolean
) {
    val comment = comments.find { it.id == commentId }
    val commentCode = comment?.commentCode

    // An unknown id or a blank commentCode returns silently: no request, no event and no state
    // change.
    if (comment == null || commentCode.isNullOrEmpty()) {
        return
    }

    val param = CommentLikeUseCaseV2.Param(commentId = commentCode, isLiked = isLiked)
    // Undoes the requested like when the request fails: an Error result or an exception.
    fun revertLike() {
        // Dispatch event with opposite isLiked to revert UI
        if (entityCode.isNotEmpty()) {
            EventDispatcher.dispatch {
                Event.CommentLikeStateUpdate(
                    parentEntityId = entityCode,
                    parentEntityType = entityType,
                    parentEntitySubType = entitySubType,
                    commentId = commentId,
                    commentCode = commentCode,
                    isLiked = !isLiked
                )
            }
        }
        // Reverts the comment in the comments list by undoing the requested change to
        // its count and flag.
        _uiState.value = _uiState.value.copy(
            comments = _uiState.value.comments.toMutableList().apply {
                val index = indexOfFirst { it.id == commentId }
                if (index != -1) {
                    val comment = get(index)
                    // A failed like at 5 goes back to 4 with isLiked false; a failed
                    // like at 0 stays 0 instead of -1.
                    val newLikeCount = (comment.likeCount + if (isLiked) -1 else 1).coerceAtLeast(0)
                    set(index, comment.copy(
                        likeCount = newLikeCount,
                        isLiked = !isLiked
                    ))
                }
            }
        )
        // Also revert if this happens to be the main post, which is in the
        // replies list as index 0
        val replies = _uiState.value.replies.toMutableList()
        // Only index 0 is checked, so a match deeper in replies is left unchanged.
        val post = replies.firstOrNull()
        if (post?.id == commentId) {
            val newLikeCount = (post.likeCount + if (isLiked) -1 else 1).coerceAtLeast(0)
            replies[0] = post.copy(
                likeCount = newLikeCount,
                isLiked = !isLiked
            )
            // The updated list is written only when index 0 matched, and only then is
            // the refresh flag set.
            _uiState.value = _uiState.value.copy(replies = replies)
            // Signal the replies view to refresh
            setRepliesViewRefreshFlag()
        }
    }

    try {
        // An exception thrown while executing or collecting is caught below and reverts the
        // like as an Error result does; cancellation is rethrown.
        commentLikeUseCase.execute(param).collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    // With a blank entityCode no event goes out, but the Error branch still
                    // reverts the local lists.
                    if (entityCode.isNotEmpty()) {
                        EventDispatcher.dispatch {
                            Event.CommentLikeStateUpdate(
                                parentEntityId = entityCode,
                                parentEntityType = entityType,
                                parentEntitySubType = entitySubType,
                                commentId = commentId,
                                commentCode = commentCode,
                                isLiked = isLiked
                            )
                        }
                    }
                }
                is Resource.Error -> revertLike()
                is Resource.Loading -> {}
                is Resource.NoInternet -> {}
                else -> {}
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A failed like request reverts the local state as an Error result does
        revertLike()
    }
}
