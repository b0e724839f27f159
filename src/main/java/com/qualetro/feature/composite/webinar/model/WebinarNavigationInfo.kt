/*
 * Groups a nullable webinar id, optional legacy id, status, source screen and comment-sheet flag
 * into one serializable value.
 */
package com.qualetro.feature.composite.webinar.model

import java.io.Serializable

data class WebinarNavigationInfo(
    val webinarId: String?,
    val legacyId: Int? = null,
    val status: String,
    val sourceScreen: String? = null,
    val showCommentBottomSheet: Boolean = false
) : Serializable
