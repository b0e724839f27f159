/*
 * Pairs a module's next-step and current-step data for UI state; both default to null.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.StepInfo

data class ModuleStepUiState(
    val nextStepData: CmeParentModuleNextStepDataModel? = null,
    val currentStepData: StepInfo? = null
)
