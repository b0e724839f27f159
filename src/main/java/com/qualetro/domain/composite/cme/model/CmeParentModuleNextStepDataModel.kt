/*
 * Serializable current and next step info with a completion flag, all nullable.
 */
package com.qualetro.domain.composite.cme.model

import java.io.Serializable

data class CmeParentModuleNextStepDataModel(
    val currentStep: StepInfo?,
    val nextStep: StepInfo?,
    val allStepsCompleted: Boolean?
) : Serializable
