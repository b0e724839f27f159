/*
 * Holds data for an upcoming-video nudge; only the title and code are required, and priority
 * defaults to UPCOMING_VIDEO.
 */
package com.qualetro.feature.composite.webinar.states

data class UpcomingVideoNudgeInput(
    override val action: (() -> Unit)? = null,
    override val dismissAction: (() -> Unit)? = null,
    override val priority: NudgePriority = NudgePriority.UPCOMING_VIDEO,
    val videoTitle: String,
    val videoThumbnail: String? = null,
    val videoCode: String
) : WebinarNudgeInput
