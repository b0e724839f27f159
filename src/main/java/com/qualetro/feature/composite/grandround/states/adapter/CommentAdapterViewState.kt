/*
 * Defines the closed set of events a comment list can report. Each event carries the comment's
 * identifiers and, optionally, an inline card's feed id and entity code, both defaulting to null.
 * Because the class is sealed and implements ViewState, a receiver can cover every event with an
 * exhaustive when.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import android.view.View
import com.qualetro.feature.core.ViewState

sealed class CommentAdapterViewState : ViewState {
    /**
     * The tagged target is identified by the string id; userId, like the inline card fields, stays
     * null unless the caller passes it.
     */
    data class OnCommentTagUserClicked(
        val id: String,
        val userId: String? = null,
        val inlineCardFeedId: Int? = null,
        val inlineCardEntityCode: String? = null,
    ) : CommentAdapterViewState()

    data class OnCommentViewMoreTextClicked(
        val commentId: Int,
        val inlineCardFeedId: Int? = null,
        val inlineCardEntityCode: String? = null,
    ) : CommentAdapterViewState()

    data class OnCommentMainLayoutClicked(
        val commentId: Int,
        val commentCode: String,
        val inlineCardFeedId: Int? = null,
        val inlineCardEntityCode: String? = null,
    ) : CommentAdapterViewState()

    data class OnLikeClicked(
        val commentId: Int,
        val commentCode: String,
        val isUpVoted: Boolean,
        val inlineCardFeedId: Int? = null,
        val inlineCardEntityCode: String? = null,
    ) : CommentAdapterViewState()

    data class OnReplyClicked(
        val commentId: Int,
        val inlineCardFeedId: Int? = null,
        val inlineCardEntityCode: String? = null,
    ) : CommentAdapterViewState()

    /**
     * The data class includes anchorView in equals, hashCode and toString, so two otherwise equal
     * events on different views differ, and holding the event keeps the view referenced.
     */
    data class OnViewMoreClicked(
        val commentId: Int,
        val anchorView: View,
        val inlineCardFeedId: Int? = null,
        val inlineCardEntityCode: String? = null,
    ) : CommentAdapterViewState()

    data class OnUserProfileClicked(
        val commentId: Int,
        val userId: String,
        val inlineCardFeedId: Int? = null,
        val inlineCardEntityCode: String? = null,
    ) : CommentAdapterViewState()

    /**
     * Unlike the other events it carries no comment id, naming the main parent product by type and
     * id instead.
     */
    data class OnAutoCommentAdded(
        val autoCommentId: Int,
        val autoComment: String,
        val mainParentProductType: Int,
        val mainParentProductId: Int,
        val inlineCardFeedId: Int? = null,
        val inlineCardEntityCode: String? = null,
    ) : CommentAdapterViewState()

    /**
     * url is nullable with no default, so callers must pass it explicitly and handlers must accept
     * a click without a link.
     */
    data class OnContentAutoSearchClicked(
        val commentId: Int,
        val parentProductId: Int,
        val parentProductType: Int,
        val url: String?,
        val inlineCardFeedId: Int? = null,
        val inlineCardEntityCode: String? = null,
    ) : CommentAdapterViewState()
}
