/*
 * Invoking this calls the input's action, or does nothing when that action is null.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.states.CmeModuleNudgeInput

class CmeModuleNudgeAction2(
    private val input: CmeModuleNudgeInput
) : () -> Unit {
    override fun invoke() {
        input.action?.invoke()
    }
}
