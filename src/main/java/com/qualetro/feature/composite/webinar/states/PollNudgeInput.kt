/*
 * Holds the poll data shown as a webinar nudge, plus optional callbacks for acting on or
 * dismissing it.
 */
package com.qualetro.feature.composite.webinar.states

/**
 * Only pollId and pollTitle must be given; both callbacks and pollQuestion default to null, and
 * priority defaults to POLL_SURVEY.
 */
data class PollNudgeInput(
    override val action: (() -> Unit)? = null,
    override val dismissAction: (() -> Unit)? = null,
    override val priority: NudgePriority = NudgePriority.POLL_SURVEY,
    val pollId: String,
    val pollTitle: String,
    val pollQuestion: String? = null
) : WebinarNudgeInput
