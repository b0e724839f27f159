/*
 * Converts the parent-module list response into domain models, turning every nullable field into a
 * concrete default and ordering sections by position.
 */
package com.qualetro.domain.composite.cme.extensions

import com.qualetro.data.composite.cme.network.model.response.CmeParentModulesListResponse
import com.qualetro.data.composite.cme.network.model.response.ParentModuleSectionsItemResponse
import com.qualetro.domain.composite.cme.model.CmeParentModulesListDataModel
import com.qualetro.domain.composite.cme.model.ParentModuleItemDataModel

/**
 * A null section list stays null through the safe-call chain. Otherwise sections are mapped first
 * and then sorted, so defaulted positions count: positions 3, null and 1 become 3, 0 and 1 and
 * sort as 0, 1, 3. Ties keep response order because sortedBy is stable.
 */
fun CmeParentModulesListResponse.toCmeParentModulesListDataModel(): CmeParentModulesListDataModel {
    return CmeParentModulesListDataModel(
        code = this.code.orEmpty(),
        parentModuleSectionsItemDataModel = this.parentModuleSectionsItemResponses
            ?.map { it.toParentModuleItemDataModel() }
            ?.sortedBy { it.position }
    )
}

/**
 * Nulls become empty strings, 0 or false, so later code never sees null here.
 */
fun ParentModuleSectionsItemResponse.toParentModuleItemDataModel(): ParentModuleItemDataModel {
    return ParentModuleItemDataModel(
        code = this.code.orEmpty(),
        title = this.title.orEmpty(),
        stepsCount = this.stepsCount ?: 0,
        isLocked = this.isLocked ?: false,
        position = this.position ?: 0,
        preview = this.preview ?: false,
        allottedTime = this.allottedTime ?: 0
    )
}
