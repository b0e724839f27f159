/*
 * Calls the poll nudge input's action when invoked; a null action does nothing.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.states.PollNudgeInput

class PollNudgeAction(
    private val input: PollNudgeInput
) : () -> Unit {
    override fun invoke() {
        input.action?.invoke()
    }
}
