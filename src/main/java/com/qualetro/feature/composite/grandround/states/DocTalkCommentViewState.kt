package com.qualetro.feature.composite.grandround.states

import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.feature.core.ViewState

/**
 * Comment changes on a DocTalk card: added, edited, removed, liked, a reply count, progress and
 * errors, as the DocTalk click use case and the event dispatcher emit them.
 */
sealed class DocTalkCommentViewState : ViewState {
    data class Error(val error: Throwable) : DocTalkCommentViewState()
    data class ProgressState(val isLoading: Boolean) : DocTalkCommentViewState()
    data class AddCommentState(val articleId: String, val commentId: Int, val commentData: GRCommentDataModel) : DocTalkCommentViewState()
    data class EditCommentState(val articleId: String, val commentId: Int, val comment: GRCommentDataModel) : DocTalkCommentViewState()
    data class RemoveCommentState(val articleId: String, val commentId: Int, val position: Int? = null) : DocTalkCommentViewState()
    data class UpdateCommentReplyCountState(val articleId: String, val commentId: Int, val totalReplyCount: Int, val hiddenReplyCount: Int, val isReplyAdded: Boolean) : DocTalkCommentViewState()
    data class UpdateCommentLikeState(val id: String, val commentId: Int, val isLiked: Boolean, val likeCount: Int?) : DocTalkCommentViewState()
}
