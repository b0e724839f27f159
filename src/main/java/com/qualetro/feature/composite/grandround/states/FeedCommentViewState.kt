/*
 * Defines the closed set of view states for feed comments (idle, loading, error, and add, remove,
 * edit, reply-count and like updates), each update keyed by feed id and comment id.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.feature.core.ViewState

sealed class FeedCommentViewState : ViewState{
    object Idle : FeedCommentViewState()

    data class Error(val error: Throwable) : FeedCommentViewState()

    object Loading : FeedCommentViewState()

    data class AddFeedCommentState(val feedId : String,val commentId: Int,val commentModel: GRCommentDataModel): FeedCommentViewState()

    /**
     * position defaults to null, so callers may leave it out.
     */
    data class RemoveFeedCommentState(val feedId : String,val commentId: Int,val position : Int? = null): FeedCommentViewState()

    data class EditFeedCommentState(val feedId : String, val commentId : Int, val commentModel: GRCommentDataModel): FeedCommentViewState()

    data class EditFeedCommentTextState(val feedId : String, val commentId : Int, val newText : String): FeedCommentViewState()

    /**
     * isReplyAdded defaults to null, so it can be true, false or unset.
     */
    data class UpdateFeedCommentReplyCountState(val feedId : String, val commentId: Int, val count : Int,val replyListCount :Int, val isReplyAdded : Boolean? = null): FeedCommentViewState()

    /**
     * Unlike the other states, commentId here is a String, carried alongside commentCode.
     */
    data class UpdateFeedCommentLikeState(val feedId : String,val commentId: String,val commentCode :String, val isLiked : Boolean,val position: Int? = null): FeedCommentViewState()
}
