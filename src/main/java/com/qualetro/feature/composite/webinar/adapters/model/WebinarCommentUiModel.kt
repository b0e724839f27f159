/*
 * Holds one webinar comment's display data (author details, permission flags, like and reply
 * counts, nested replies, auto comments) as a delegate adapter item. Identity is the id field,
 * while content is the whole instance, compared by data-class equality over every constructor
 * field.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.composite.grandround.model.ui.GRAutoCommentUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.io.Serializable

/**
 * UI Model for Webinar Comment
 */
 data class WebinarCommentUiModel(
    val id: String,
    val commentCode: String,
    val userAvatar: String?, // Profile picture URL
    val userName: String,
    val userVerified: Boolean = false,
    val userCustomId: String = "",
    val userSpecialty: String? = null, // Nullable: specialty tag
    val commentText: String,
    val userTag: String, // Tag badge text
    val likeCount: Int = 0,
    val isLiked: Boolean = false,
    val canLike: Boolean = true,
    val canReply: Boolean = true,
    val canDelete: Boolean = false,
    val replies: List<WebinarReplyUiModel> = emptyList(),
    val replyCount: Int = 0,
    val isExpanded: Boolean = false, // For expand/collapse functionality
    val timestamp: Long = System.currentTimeMillis(),
    val connectionStatus: Int = 0,
    val chatAllow: Int = 0,
    val uuid: String? = null,
    val permission: String? = null,  // Chat permission
    val mainCommentId: String? = null,
    val autoComments: List<GRAutoCommentUiModel> = emptyList(),
) : DelegateAdapterItem, Serializable {
    /**
     * Identity is the id alone, so a changed text or count still marks the same item.
     */
    override fun id(): Any = id
    /**
     * Equality includes timestamp, which defaults to creation time, so two otherwise identical
     * models built at different moments compare unequal.
     */
    override fun content(): Any = this
}
