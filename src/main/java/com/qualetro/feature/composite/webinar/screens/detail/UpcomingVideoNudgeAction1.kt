/*
 * Invoking this runs the upcoming-video input's action, if one is set; otherwise nothing happens.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.states.UpcomingVideoNudgeInput

class UpcomingVideoNudgeAction1(
    private val input: UpcomingVideoNudgeInput
) : () -> Unit {
    override fun invoke() {
        input.action?.invoke()
    }
}
