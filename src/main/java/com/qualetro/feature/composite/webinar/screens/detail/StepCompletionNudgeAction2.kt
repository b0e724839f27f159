/*
 * Runs the step-completion input's action on each call and does nothing when that action is null.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.states.StepCompletionNudgeInput

class StepCompletionNudgeAction2(
    private val input: StepCompletionNudgeInput
) : () -> Unit {
    override fun invoke() {
        input.action?.invoke()
    }
}
