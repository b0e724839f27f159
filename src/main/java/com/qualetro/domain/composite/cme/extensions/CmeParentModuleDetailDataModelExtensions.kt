/*
 * Converts the parent-module detail network response into its domain model. Each step item goes
 * through toModuleItemDataModel, where raw strings become domain enums through their lookups and
 * nullable numbers get defaults.
 */
package com.qualetro.domain.composite.cme.extensions

import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.network.model.response.CmeParentModuleDetailResponse
import com.qualetro.data.composite.cme.network.model.response.ModuleStepsItemResponse
import com.qualetro.domain.composite.cme.constants.ModuleCompletionStatus
import com.qualetro.domain.composite.cme.constants.ModuleEntityType
import com.qualetro.domain.composite.cme.model.CmeParentModuleDetailDataModel
import com.qualetro.domain.composite.cme.model.ModuleItemDataModel

/**
 * Steps keep the order the response gives them; unlike the list and question mappers, nothing here
 * sorts by position.
 */
fun CmeParentModuleDetailResponse.toCmeParentModuleDetailDataModel(): CmeParentModuleDetailDataModel {
    return CmeParentModuleDetailDataModel(
        code = this.code,
        nextParentModule = this.nextParentModule,
        currentSelectedModule = this.currentSelectedModule,
        moduleStepsItemDataModel = this.moduleStepsItemResponses.map { it.toModuleItemDataModel() },
    )
}

/**
 * attemptStatus is matched by exact, case-sensitive name against CmeAttemptStatus entries, so a
 * null or unknown value such as "completed" falls back to PENDING. A null allottedTime becomes 0.
 */
fun ModuleStepsItemResponse.toModuleItemDataModel(): ModuleItemDataModel {
    return ModuleItemDataModel(
        entityCode = this.entityCode,
        entityType = ModuleEntityType.from(entityType),
        title = this.title,
        isLocked = this.isLocked,
        position = this.position,
        status = ModuleCompletionStatus.from(this.status),
        allottedTime = this.allottedTime ?: 0,
        entityId = this.entityId,
        totalQuestionCount = this.totalQuestionCount,
        correctQuestionAnswer = this.correctQuestionAnswer,
        attemptStatus = CmeAttemptStatus.entries.firstOrNull{ it.name == this.attemptsStatus }?:CmeAttemptStatus.PENDING
    )
}
