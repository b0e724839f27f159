/*
 * Immutable, serializable set of webinar feature flags plus a display index.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

/**
 * Only hidePublisher and isShowTime have defaults (false); callers must pass everything else.
 */
data class WebinarPropertiesDataModel(
        val allowComments: Boolean,
        val hidePublisher:Boolean = false,
        val isShowTime:Boolean = false,
        val allowLikes: Boolean,
        val liveCommentEnabled: Boolean,
        val allowRepost: Boolean,
        val allowShare: Boolean,
        val allowNotifications: Boolean,
        val topPostDisplayIndex: Int
):Serializable
