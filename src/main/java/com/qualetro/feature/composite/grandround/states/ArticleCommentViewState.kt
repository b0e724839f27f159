/*
 * Represents each outcome of a comment operation as one of a closed set of immutable ViewState
 * subclasses, so a when over them can be exhaustive. Every success state pairs a String id with an
 * Int commentId, while Error carries only the Throwable.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.feature.core.ViewState

sealed class ArticleCommentViewState : ViewState {
    data class Error(val error: Throwable) : ArticleCommentViewState()
    data class AddCommentState(val id : String,val commentId : Int,val commentModel : GRCommentDataModel) : ArticleCommentViewState()
    data class EditCommentState(val id : String,val commentId : Int,val commentModel : GRCommentDataModel) : ArticleCommentViewState()
    /**
     * position defaults to null, so callers may leave it out.
     */
    data class RemoveCommentState(val id : String, val commentId : Int,val position: Int?=null) : ArticleCommentViewState()
    data class UpdateCommentReplyCountState(val articleId : String,val commentId : Int,val count : Int,val replyListCount : Int,val isReplyAdded : Boolean) : ArticleCommentViewState()
    data class UpdateCommentLikeState(val id : String,val commentId : Int,val isLiked : Boolean,val position: Int?=null) : ArticleCommentViewState()
}
