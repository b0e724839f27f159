/*
 * Holds four Boolean webinar flags (bookmarked, liked, notified, without-thought), serializable
 * through java.io.Serializable.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class WebinarActionsDataModel (
    val isBookmarked: Boolean,
    val isLiked: Boolean,
    val isNotified: Boolean,
    val isWithoutThought: Boolean
) : Serializable
