package com.qualetro.feature.composite.media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Post data model
 */
@Parcelize
data class PostData(
    val id: String,
    val author: PostAuthor,
    val content: String,
    val mediaItems: List<PostMedia> = emptyList(),
    val likeCount: Int = 0,
    val commentCount: Int = 0,
    val isLiked: Boolean = false
) : Parcelable
