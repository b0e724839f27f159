/*
 * Holds timer nudge data; both times are required, while priority defaults to TIMER and isUnlocked
 * to false.
 */
package com.qualetro.feature.composite.webinar.states

data class TimerNudgeInput(
    override val action: (() -> Unit)? = null,
    override val dismissAction: (() -> Unit)? = null,
    override val priority: NudgePriority = NudgePriority.TIMER,
    val minWatchTime: Int,
    val remainingTime: Int,
    val isUnlocked: Boolean = false,
) : WebinarNudgeInput
