/*
 * Carries one reply to a webinar comment as a delegate adapter item, exposing its id string
 * through id() and the whole object through content(), and is Serializable.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.io.Serializable

data class WebinarReplyUiModel(
    val id: String,
    val commentCode: String,
    val parentCommentId: String,
    val userAvatar: String?,
    val userName: String,
    val userCustomId: String = "",
    val userVerified: Boolean = false,
    val userSpecialty: String? = null,
    val replyText: String,
    val userTag: String,
    val likeCount: Int = 0,
    val isLiked: Boolean = false,
    val canLike: Boolean = true,
    val canDelete: Boolean = false,
    val repliedToUserName: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val connectionStatus: Int = 0,
    val chatAllow: Int = 0,
    val uuid: String? = null,
    val permission: String? = null
) : DelegateAdapterItem, Serializable {
    override fun id(): Any = id
    /**
     * Returning this makes data-class equality over every field the content value, so a change in
     * any field, timestamp included, makes two items differ.
     */
    override fun content(): Any = this
}
