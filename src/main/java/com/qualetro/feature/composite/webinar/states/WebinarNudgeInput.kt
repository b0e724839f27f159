/*
 * Contract for a nudge: a priority plus optional tap and dismiss callbacks.
 */
package com.qualetro.feature.composite.webinar.states

interface WebinarNudgeInput {
    val priority: NudgePriority
    val action: (() -> Unit)?
    val dismissAction: (() -> Unit)?
}
