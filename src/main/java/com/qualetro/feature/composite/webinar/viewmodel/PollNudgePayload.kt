package com.qualetro.feature.composite.webinar.viewmodel

/**
 * Data class representing a poll nudge notification payload.
 */
data class PollNudgePayload(
    val pollId: String,
    val title: String,
    val message: String,
)
