/*
 * Calls the watch-time input's action when invoked; a null action does nothing.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.states.WatchTimeNudgeInput

class WatchTimeNudgeAction(
    private val input: WatchTimeNudgeInput
) : () -> Unit {
    override fun invoke() {
        input.action?.invoke()
    }
}
