package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.cme.model.StepInfo

/**
 * Handle unlockable step - pass the step's entity code (or an empty string) to the callback.
 */
internal class HandleUnlockableStepAction(
    private val callback: (String) -> Unit,
    private val info: StepInfo,
) : () -> Unit {
    /**
     * A null entity code becomes an empty string, so the callback always runs exactly once.
     */
    override fun invoke() {
        val entityCode = info.entityCode ?: ""
        callback(entityCode)
    }
}
