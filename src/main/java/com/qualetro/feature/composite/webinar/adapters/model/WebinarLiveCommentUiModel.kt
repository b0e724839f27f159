/*
 * Holds the display state of one live webinar comment as an immutable item that a delegate-based
 * list adapter can identify and compare.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class WebinarLiveCommentUiModel(
    val id: String,
    val commentCode: String?,
    val userAvatar: String?,
    val userName: String,
    val userVerified: Boolean = false, // Verification flag
    val userCustomId: String = "",
    val userSpecialty: String? = null, // Optional specialty
    val commentText: String,
    val userTag: String,
    val likeCount: Int = 0,
    val isLiked: Boolean = false,
    val canLike: Boolean = true,
    val canReply: Boolean = true,
    val canDelete: Boolean = false,
    val replyCount: Int = 0,
    val isExpanded: Boolean = false,
    val timestamp: Long = System.currentTimeMillis(),
    val isReported: Boolean = false // Whether the comment is marked as reported
) : DelegateAdapterItem {
    /**
     * The string id identifies the item, so a rebuilt model with the same id counts as the same
     * comment.
     */
    override fun id(): Any = id
    /**
     * Returns the whole model, so data-class equality over every field decides a content change;
     * raising likeCount from 0 to 1 makes it differ.
     */
    override fun content(): Any = this
}
