/*
 * Holds watch-time nudge data; unlock state and progress text are required, credits may be null,
 * priority defaults to WATCH_TIME.
 */
package com.qualetro.feature.composite.webinar.states

data class WatchTimeNudgeInput(
    override val action: (() -> Unit)? = null,
    override val dismissAction: (() -> Unit)? = null,
    override val priority: NudgePriority = NudgePriority.WATCH_TIME,
    val isUnlocked: Boolean,
    val creditsEarned: Int? = null,
    val progressText: String
) : WebinarNudgeInput
