/*
 * Describes one comment row for a delegate-driven list and tells the adapter how to diff it. id()
 * gives the row identity, content() gives a snapshot that is compared by value, and payload()
 * names which single change happened between two versions of the same row.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem.Payloadable
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GRCommentUiModel(
    val id: Int,
    val commentCode: String = "",
    val userId: String,
    val isCases: Boolean,
    val isUpVoted: Boolean,
    val upVoteText: TextUiModel,
    val upVoteCountText: TextUiModel,
    val replyText: TextUiModel,
    val replyCountText: TextUiModel,
    val upVoteTextDrawable: BackgroundUiModel,
    val userName: TextUiModel,
    val userSpeciality: TextUiModel,
    val userProfileImage: BackgroundUiModel,
    val isUserVerified: Boolean,
    val comment: TextUiModel,
    val commentTagVisibility: Boolean,
    val commentLikeVisibility: Boolean,
    val commentTagText: TextUiModel,
    val commentTagDrawable: BackgroundUiModel,
    val contentViewMoreText: TextUiModel,
    val autoComments: List<GRAutoCommentUiModel>,
    val mainParentProductType: Int?,
    val mainParentProductId: Int?,
    val inlineCardFeedId: Int? = null,
    val inlineCardEntityCode: String? = null,
) : DelegateAdapterItem {
    /**
     * Picks the first usable key in order: a non-negative id, then a non-blank commentCode, then
     * userId joined with the hash of the comment title. For example, id = -1, a blank code and
     * userId "7" give "u:7|<titleHash>". In that last case, editing the title also changes the
     * row's identity.
     */
    private fun rowIdentityKey(): String =
        when {
            id >= 0 -> id.toString()
            commentCode.isNotBlank() -> commentCode
            else -> "u:$userId|${comment.title.hashCode()}"
        }

    override fun id(): Any = rowIdentityKey()

    /**
     * Holds only a subset of fields, so a change in fields left out here (such as upVoteCountText
     * or autoComments) does not make two contents differ.
     */
    override fun content(): Any = Content(
        stableKey = rowIdentityKey(),
        isUpVoted = isUpVoted,
        comment = comment.title,
        replyCountText = replyCountText.title,
        userName = userName.title,
        profileImageUrl = userProfileImage.image ?: "",
        commentCode = commentCode,
    )

    /**
     * Checks run in a fixed order and the first difference wins, so a row whose vote state and
     * title both change reports only LikeStateChanged. Any other type, or no difference in these
     * three fields, yields None.
     */
    override fun payload(other: Any): Payloadable {
        if (other is GRCommentUiModel) {
            if (isUpVoted != other.isUpVoted) return ChangePayload.LikeStateChanged
            if (comment.title != other.comment.title) return ChangePayload.CommentTitleStateChanged
            if (replyCountText.title != other.replyCountText.title) return ChangePayload.CommentReplyStateChanged
        }
        return Payloadable.None
    }

    inner class Content(
        val stableKey: String,
        val isUpVoted: Boolean,
        val comment: String,
        val replyCountText: String,
        val userName: String,
        val profileImageUrl: String,
        val commentCode: String,
    ) {
        /**
         * Compares field values only and ignores the enclosing instance.
         */
        override fun equals(other: Any?): Boolean =
            other is Content &&
                stableKey == other.stableKey &&
                isUpVoted == other.isUpVoted &&
                comment == other.comment &&
                replyCountText == other.replyCountText &&
                userName == other.userName &&
                profileImageUrl == other.profileImageUrl &&
                commentCode == other.commentCode

        override fun hashCode(): Int =
            Objects.hash(stableKey, isUpVoted, comment, replyCountText, userName, profileImageUrl, commentCode)
    }

    sealed class ChangePayload : Payloadable {
        object CommentTitleStateChanged : ChangePayload()
        object CommentReplyStateChanged : ChangePayload()
        object LikeStateChanged : ChangePayload()
    }
}
