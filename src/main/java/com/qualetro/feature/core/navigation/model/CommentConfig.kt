/*
 * Comment-opening options; every field defaults, so CommentConfig() has both flags false and both
 * references null.
 */
package com.qualetro.feature.core.navigation.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class CommentConfig(
    val openComment: Boolean = false,
    val openReply: Boolean = false,
    val mainCommentId: String? = null,
    val parentComment: DelegateAdapterItem? = null
)
