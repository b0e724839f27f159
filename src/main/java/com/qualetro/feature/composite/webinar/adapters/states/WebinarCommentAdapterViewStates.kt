package com.qualetro.feature.composite.webinar.adapters.states

import android.view.View

/**
 * Sealed class representing all user interactions and state changes within the Comment UI (Comments/Replies).
 */
sealed class WebinarCommentAdapterViewStates {

    // --- Comment Input Bar Interactions ---

    /** Fired when the comment input field gains focus. */
    object OnCommentInputFocused : WebinarCommentAdapterViewStates()

    /** Fired when the submit button on the comment input bar is clicked. */
    object OnCommentInputSubmitted : WebinarCommentAdapterViewStates()

    // --- Header/General Comment Actions ---

    /** Fired when a suggested question button is clicked. */
    data class OnSuggestedQuestionClicked(val question: String) : WebinarCommentAdapterViewStates()

    /** Fired when the button to load more comments is clicked. */
    object OnLoadMoreCommentsClicked : WebinarCommentAdapterViewStates()

    // --- Comment/Reply Item Interactions ---

    /** Fired when a comment author's profile is clicked. */
    data class OnCommentAuthorProfileClicked(
        val commentId: String,
        val userCustomId: String?,
        val uuid: String?
    ) : WebinarCommentAdapterViewStates()

    /** Fired when a reply author's profile is clicked. */
    data class OnReplyAuthorProfileClicked(
        val userCustomId: String?,
        val uuid: String?
    ) : WebinarCommentAdapterViewStates()

    /** Fired when a comment's like button is clicked. */
    data class OnCommentLikeClicked(val commentId: String, val isLiked: Boolean) : WebinarCommentAdapterViewStates()

    /** Fired when a reply's like button is clicked. Includes parent comment ID for context. */
    data class OnReplyLikeClicked(
        val replyId: String,
        val parentCommentId: String,
        val isLiked: Boolean
    ) : WebinarCommentAdapterViewStates()

    /** Fired when a comment's reply button is clicked, providing the target user's name. */
    data class OnCommentReplyClicked(val commentId: String, val userName: String) : WebinarCommentAdapterViewStates()

    /** Fired when a reply's reply button is clicked. Includes parent comment ID for context and target user's name. */
    data class OnReplyToReplyClicked(
        val replyId: String,
        val parentCommentId: String,
        val userName: String
    ) : WebinarCommentAdapterViewStates()

    /** Fired when the button to expand or collapse replies is clicked. */
    data class OnToggleRepliesClicked(val commentId: String, val isExpanded: Boolean) :
        WebinarCommentAdapterViewStates()

    /** Fired when the button to view more replies of a comment is clicked. */
    data class OnViewMoreRepliesClicked(val commentId: String, val webinarCode: String, val webinarTitle: String?) :
        WebinarCommentAdapterViewStates()

    /** Fired when the "More options" (three-dot) button is clicked on a **comment**. */
    data class OnCommentMoreOptionsClicked(val commentId: String, val anchorView: View) :
        WebinarCommentAdapterViewStates()

    /**
     * Fired when the "More options" (three-dot) button is clicked on a **reply**.
     * Includes both parent comment ID and reply ID for context and menu operations.
     */
    data class OnReplyMoreOptionsClicked(
        val replyId: String,
        val parentCommentId: String,
        val anchorView: View
    ) : WebinarCommentAdapterViewStates()

    // --- Text Processing/Link Interactions ---
    data class OnContentAutoSearchClicked(val commentId: String, val url: String) : WebinarCommentAdapterViewStates()
    /**
     * Fired when an auto-comment suggestion is picked. It differs from OnSuggestedQuestionClicked
     * by also carrying the suggestion's numeric id. That id is an Int, while every other id in
     * this hierarchy is a String, so it cannot be passed where a comment or reply id is expected
     * without conversion. Being a data class, two clicks on the same suggestion produce equal
     * instances.
     */
    data class OnAutoCommentSuggestionClicked(val suggestionText: String, val autoCommentId: Int) :
        WebinarCommentAdapterViewStates()

    /**
     * Fired when a tagged user inside comment text is clicked. userId defaults to null, so a
     * caller may supply only id, and handlers must cope with a missing userId. Unlike the
     * profile-click states, it carries no uuid or userCustomId.
     */
    data class OnCommentTagUserClicked(val id: String, val userId: String? = null) : WebinarCommentAdapterViewStates()
}
