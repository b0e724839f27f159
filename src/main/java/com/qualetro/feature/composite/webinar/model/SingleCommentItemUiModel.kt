/*
 * Holds the display state of one webinar comment (author, text, like and reply counts, and
 * permission flags) as a delegate adapter item.
 */
package com.qualetro.feature.composite.webinar.model

import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class SingleCommentItemUiModel(
    val id: String,
    val userName: String,
    val userAvatar: String?,
    val userVerified: Boolean,
    val userSpecialty: String?,
    val userTag: String?,
    val commentText: String,
    val likeCount: Int,
    val isLiked: Boolean,
    val replyCount: Int,
    val canReply: Boolean = true,
    val canLike: Boolean = true,
    val canDelete: Boolean = false,
    val canEdit: Boolean = false,
    val isOwnComment: Boolean = false,
    val analyticsDreMeta: AnalyticsDreMeta? = null
) : DelegateAdapterItem {

    override fun id(): Any = id

    /**
     * Returns the whole model, so data-class equality compares every field: two items with the
     * same id but a changed likeCount or isLiked give unequal content.
     */
    override fun content(): Any = this
}
