package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.views.TimerNudgeLandscapeView

/**
 * Hides the nudge of the given timer-nudge landscape view.
 */
internal class TimerNudgeHideAction(
    private val view: TimerNudgeLandscapeView,
) : () -> Unit {
    override fun invoke() {
        // Holds a reference to the view until this callback is dropped.
        view.hideNudge()
    }
}
