/*
 * Sends certificate-view analytics, then runs the input's action and the fragment's timer-finish
 * handling, in that order.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.states.TimerNudgeInput
import com.qualetro.feature.composite.webinar.views.TimerNudgeView

class TimerNudgeAction(
    view: TimerNudgeView,
    private val input: TimerNudgeInput,
    private val fragment: WebinarDetailFragment
) : () -> Unit {
    override fun invoke() {
        // An analytics failure is swallowed so the action and finish handling still run.
        runCatching { fragment.sendViewCertificateAnalytics() }
        input.action?.invoke()
        fragment.handleTimerFinishAction()
    }
}
