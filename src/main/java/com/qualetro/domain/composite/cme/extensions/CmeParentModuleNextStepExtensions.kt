/*
 * Converts the next-step network payload into its domain model, wrapping the current and next
 * steps with their own mapper.
 */
package com.qualetro.domain.composite.cme.extensions

import com.qualetro.data.composite.cme.network.model.response.NextStepData
import com.qualetro.data.composite.cme.network.model.response.StepInfo
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel

/**
 * A missing currentStep or nextStep stays null in the model rather than being defaulted;
 * allStepsCompleted passes through unchanged.
 */
fun NextStepData.toCmeParentModuleNextStepDataModel(): CmeParentModuleNextStepDataModel? {
    return CmeParentModuleNextStepDataModel(
        currentStep = currentStep?.toStepInfo(),
        nextStep = nextStep?.toStepInfo(),
        allStepsCompleted = allStepsCompleted
    )
}

/**
 * The data and domain classes share the name StepInfo, so the domain one is fully qualified here.
 */
fun StepInfo.toStepInfo(): com.qualetro.domain.composite.cme.model.StepInfo {
    return com.qualetro.domain.composite.cme.model.StepInfo(
        entityType = this.entityType,
        entityCode = entityCode,
        cta = cta,
        maxRespondentLimitReached = this.maxRespondentLimitReached
    )
}
