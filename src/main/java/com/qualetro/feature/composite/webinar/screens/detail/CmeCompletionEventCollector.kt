/*
 * Routes global events to the detail fragment's view model. A CME submit result for the current
 * step advances to the next step when passed, or else updates the failure nudge. Save-and-exit
 * results are ignored. Next-step events call the next-step API only for this webinar's module.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.feature.core.event.CMESubmitStatusEvent
import com.qualetro.feature.core.event.GlobalEvent
import com.qualetro.feature.core.event.UpdateNextStepEvent

import kotlinx.coroutines.flow.FlowCollector

class CmeCompletionEventCollector(
    private val fragment: WebinarDetailFragment
) : FlowCollector<GlobalEvent> {
    override suspend fun emit(event: GlobalEvent) {
        if (event is CMESubmitStatusEvent) {
            val currentStepData = fragment.viewModel?.moduleStepUiState?.value?.currentStepData
            // Results for a CME other than the current step's entity code are ignored.
            if (event.cmeCode != currentStepData?.entityCode) {
                return
            }
            if (event.saveAndExit) {
                return
            }
            // Limits are checked before pass status, so a capped result never calls the next-step
            // API.
            if (event.isMaxRespondentReached || event.isMaxAttemptReached) {
                fragment.viewModel.updateNudgeForCmeFailedOrMaxRespReached(
                    event.cmeCode,
                    event.submitModel,
                    event.isMaxRespondentReached,
                    event.isMaxAttemptReached
                )
                return
            }
            val submitModel = event.submitModel
            // A null submitModel counts as not passed and shows the failed nudge.
            if (submitModel?.attemptsStatus == CmeAttemptStatus.PASSED) {
                fragment.viewModel.callNextStepAPI()
            } else {
                fragment.viewModel.updateNudgeForCmeFailedOrMaxRespReached(event.cmeCode, event.submitModel, false, false)
            }
        } else if (event is UpdateNextStepEvent) {
            val mc = fragment.viewModel.webinarData?.mdlDataModel?.mc
            // The module code must match and the event's flag must be set.
            if (mc == event.moduleCode && event.callNextStepApiFromEvent) {
                fragment.viewModel.callNextStepAPI()
            }
        }
    }
}
