package com.qualetro.feature.composite.webinar.adapters.model

/**
 * Represents a single comment.
 */
data class CommentItem(
    val id: String,
    val username: String,
    val userAvatar: String?,
    val commentText: String,
    val hasMore: Boolean = false
)
