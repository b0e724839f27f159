package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.cme.model.StepInfo

/**
 * Handle simple step - pass the step's entity code (or an empty string) to the callback.
 */
internal class HandleSimpleStepAction(
    private val callback: (String) -> Unit,
    private val info: StepInfo,
) : () -> Unit {
    override fun invoke() {
        val entityCode = info.entityCode ?: ""
        callback(entityCode)
    }
}
