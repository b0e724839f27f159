package com.qualetro.domain.composite.webinar.model

/**
 * Counters for comments, likes, notifications, views and reposts.
 */
data class WebinarContentCountsDataModelV2(
    val comments: Int = 0,
    val likes: Int = 0,
    val notifications: Int = 0,
    val views: Int = 0,
    val livCount: String = "",
    val repostCount: Int = 0
)
