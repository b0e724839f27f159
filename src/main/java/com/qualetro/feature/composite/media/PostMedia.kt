package com.qualetro.feature.composite.media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Media attached to a post.
 */
@Parcelize
data class PostMedia(
    val type: MediaType,
    val url: String,
    val thumbnailUrl: String? = null,
    val pdfPageCount: Int? = null,
    val pdfFileUrl: String? = null,
    val id: String? = null,
    val videoTitle: String? = null,
) : Parcelable
