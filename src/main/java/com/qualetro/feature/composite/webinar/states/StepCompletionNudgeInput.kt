/*
 * Holds the text, image and callbacks for a step-completion nudge, with priority defaulting to
 * STEP_COMPLETION. Only isButtonEnabled is mutable, so it can change after creation.
 */
package com.qualetro.feature.composite.webinar.states

data class StepCompletionNudgeInput(
    override val action: (() -> Unit)? = null,
    override val dismissAction: (() -> Unit)? = null,
    override val priority: NudgePriority = NudgePriority.STEP_COMPLETION,
    val stepType: StepType,
    val title: String,
    val subtitle: String? = null,
    val buttonText: String,
    val prefixImage: Int? = null,
    var isButtonEnabled: Boolean = true
) : WebinarNudgeInput
