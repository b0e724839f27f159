/*
 * Extension functions that return updated copies of a feed list after repost, comment-like,
 * reply-count, text, removal, latest-comment and connection-status changes, leaving the input list
 * untouched. Each function maps over every feed and copies only the feeds and comments that match.
 * Most of them return the original feed instance when none of its comments changed.
 * updateCommentState chains three of these passes, so a caller can apply several changes in one
 * call.
 */
package com.qualetro.feature.composite.dxfeed.utils

import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel

public fun List<DxFeedUiModel>.applyRepostState(
    feedId: Int,
    feedCode: String?,
    isWithoutThought: Boolean
): List<DxFeedUiModel> {
    // A feed matches on feedId, or on entityCode when feedCode is non-null, so a null code matches
    // by id only; every matching feed in the list gets the same update.
    return mapIndexed { feedIndex, DxFeedUiModel ->
        val isMatchByFeedId = DxFeedUiModel.feedId == feedId
        val isMatchByEntityCode = feedCode != null && DxFeedUiModel.entityCode == feedCode
        if (!isMatchByFeedId && !isMatchByEntityCode) return@mapIndexed DxFeedUiModel

        // A new repost (isWithoutThought true) adds one and an undo subtracts one; the floor at 0
        // turns an undo on 0 reposts into 0 rather than -1.
        DxFeedUiModel.copy(
            isWithoutThought = isWithoutThought,
            totalReposts = if (isWithoutThought) {
                (DxFeedUiModel.totalReposts + 1).coerceAtLeast(0)
            } else {
                (DxFeedUiModel.totalReposts - 1).coerceAtLeast(0)
            }
        )
    }
}
public fun List<DxFeedUiModel>.updateCommentState(
    commentId: String,
    commentCode: String,
    isLiked: Boolean? = null,
    replyCount: Int? = null,
    connectionStatus: Int? = null,
    connectionRequestId: String? = null
): List<DxFeedUiModel> {
    // Passes run in this order (like, then reply count, then connection), each over the whole
    // list; a null argument skips its pass.
    var updatedList = this

    if(isLiked != null) {
        updatedList = updatedList.updateCommentLikeState(commentId,commentCode,isLiked)
    }

    if(replyCount != null) {
        updatedList = updatedList.updateCommentReplyCount(commentId,commentCode,replyCount)
    }

    // The connection pass needs both values, because it matches on the request id and writes the
    // status.
    if(connectionStatus != null && connectionRequestId != null) {
        updatedList = updatedList.updateCommentConnectionStatus(connectionRequestId,connectionStatus)
    }

    return updatedList
}

public fun List<DxFeedUiModel>.updateCommentLikeState(
    commentId: String,
    commentCode: String,
    isLiked: Boolean
): List<DxFeedUiModel> {
    return map { DxFeedUiModel: DxFeedUiModel ->

        val updatedComments =
            DxFeedUiModel.comments.map { comment ->
                if (comment.id == commentId || comment.commentCode ==commentCode ) {
                    // Returning early when the state already matches keeps a repeated like or
                    // unlike from changing likeCount twice.
                    if (comment.isLiked == isLiked) return@map comment
                    val delta = if (isLiked) 1 else -1

                    // Example: likeCount 4 and isLiked going from false to true gives 5; unliking
                    // at 0 stays at 0.
                    comment.copy(
                        isLiked = isLiked,
                        likeCount = (comment.likeCount + delta).coerceAtLeast(0)
                    )
                } else {
                    comment
                }
            }

        // The list comparison is structural, so an unchanged feed is returned as the same
        // instance.
        if (updatedComments != DxFeedUiModel.comments) DxFeedUiModel.copy(comments = updatedComments)
        else DxFeedUiModel
    }
}

public fun List<DxFeedUiModel>.updateCommentText(
    entityCode: String,
    commentId: String,
    newText: String
): List<DxFeedUiModel> {
    return map { DxFeedUiModel: DxFeedUiModel ->

        if (DxFeedUiModel.entityCode != entityCode) {
            return@map DxFeedUiModel
        }

        val updatedComments = DxFeedUiModel.comments.map { comment ->
            if (comment.id == commentId || comment.commentCode == commentId) {
                comment.copy(commentText = newText)
            } else {
                comment
            }
        }

        if (updatedComments != DxFeedUiModel.comments) DxFeedUiModel.copy(comments = updatedComments)
        else DxFeedUiModel
    }
}

public fun List<DxFeedUiModel>.removeCommentFromFeed(commentId: String): List<DxFeedUiModel> {
    return map { DxFeedUiModel: DxFeedUiModel ->
        val updatedComments = DxFeedUiModel.comments.filterNot { it.id == commentId }
        if (updatedComments.size == DxFeedUiModel.comments.size) {
            DxFeedUiModel
        } else {
            DxFeedUiModel.copy(comments = updatedComments)
        }
    }
}

public fun List<DxFeedUiModel>.updateCommentReplyCount(
    commentId: String,
    commentCode: String,
    replyCount: Int
): List<DxFeedUiModel> {
    // The count is clamped once before the loop and then set absolutely: -2 becomes 0 and 7 stays
    // 7, whatever the previous value.
    val safeCount = replyCount.coerceAtLeast(0)
    return map { DxFeedUiModel: DxFeedUiModel ->
        val updatedComments =
            DxFeedUiModel.comments.map { comment ->
                if (comment.id == commentId || comment.commentCode ==commentCode) {
                    comment.copy(replyCount = safeCount)
                } else {
                    comment
                }
            }

        if (updatedComments == DxFeedUiModel.comments) {
            DxFeedUiModel
        } else {
            DxFeedUiModel.copy(comments = updatedComments)
        }
    }
}

public fun List<DxFeedUiModel>.addOrUpdateLatestComment(
    entityCode: String,
    comment: WebinarCommentUiModel
): List<DxFeedUiModel> {
    return map { DxFeedUiModel: DxFeedUiModel ->

        if (DxFeedUiModel.entityCode != entityCode) {
            return@map DxFeedUiModel
        }
        // The total only grows when the comment was not already shown as the latest one
        val isAlreadyLatest =
            DxFeedUiModel.comments.any { it.id == comment.id }

        // The feed's comments become only this one comment, replacing any others. A null total
        // counts as 0, so a first new comment gives 1.
        DxFeedUiModel.copy(
            comments = listOf(comment),
            totalComments = (DxFeedUiModel.totalComments ?: 0L) + if (isAlreadyLatest) 0L else 1L
        )
    }
}


public fun List<DxFeedUiModel>.updateCommentConnectionStatus(
    requestId: String,
    connectionStatus: Int
): List<DxFeedUiModel> {
    return map { DxFeedUiModel: DxFeedUiModel ->
        val updatedComments =
            DxFeedUiModel.comments.map { DxFeedCommentUiModel ->
                if (DxFeedCommentUiModel.userCustomId == requestId) {
                    DxFeedCommentUiModel.copy(connectionStatus = connectionStatus)
                } else {
                    DxFeedCommentUiModel
                }
            }

        if (updatedComments == DxFeedUiModel.comments) {
            DxFeedUiModel
        } else {
            DxFeedUiModel.copy(comments = updatedComments)
        }
    }
}
