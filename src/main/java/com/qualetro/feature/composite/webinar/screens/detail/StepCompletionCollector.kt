/*
 * Forwards every step-completion action unchanged to the detail fragment, so the fragment's
 * handler decides what each action does; the collector keeps no state.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.states.StepCompletionAction
import kotlinx.coroutines.flow.FlowCollector

/** Collects [StepCompletionAction] emissions and forwards them to [WebinarDetailFragment.handleStepCompletionAction]. */
internal class StepCompletionCollector(
    private val fragment: WebinarDetailFragment,
) : FlowCollector<StepCompletionAction> {
    override suspend fun emit(value: StepCompletionAction) = fragment.handleStepCompletionAction(value)
}
