package com.qualetro.feature.composite.media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Post author information
 */
@Parcelize
data class PostAuthor(
    val name: String,
    val title: String,
    val avatarUrl: String? = null
) : Parcelable
