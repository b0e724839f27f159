package com.qualetro.feature.composite.webinar.states

import com.qualetro.feature.core.ViewState

/**
 * Sealed, so a when over these events can be exhaustive without an else branch. Every event
 * carries commentId, so a handler can always tell which comment was acted on.
 */
sealed class SingleCommentAdapterViewStates : ViewState {
    /**
     * Triggered when the user clicks like on a comment.
     */
    data class OnLikeClicked(
        val commentId: String,
        val isLiked: Boolean
    ) : SingleCommentAdapterViewStates()

    /**
     * Triggered when the user clicks reply on a comment.
     */
    data class OnReplyClicked(
        val commentId: String,
        val userName: String
    ) : SingleCommentAdapterViewStates()

    /**
     * Triggered when the user clicks more options on a comment.
     */
    data class OnMoreOptionsClicked(
        val commentId: String,
        val canEdit: Boolean,
        val canDelete: Boolean
    ) : SingleCommentAdapterViewStates()

    /**
     * Triggered when the user clicks the commenter's avatar.
     */
    data class OnUserAvatarClicked(
        val commentId: String,
        val userName: String
    ) : SingleCommentAdapterViewStates()
}
