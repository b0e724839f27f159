package com.qualetro.feature.composite.webinar.viewmodel

/**
 * ViewState for managing poll nudge notifications.
 * - currentPoll: The poll currently shown in the nudge (null if none)
 * - pendingChipPollIds: List of poll IDs with a pending chip
 */
data class PollNudgeViewState(
    val currentPoll: PollNudgePayload? = null,
    val pendingChipPollIds: List<String> = emptyList()
)
