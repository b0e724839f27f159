/*
 * Serializable holder of a code, module step items, and nullable selected and next-module strings.
 */
package com.qualetro.domain.composite.cme.model

import java.io.Serializable

data class CmeParentModuleDetailDataModel(
    val code: String,
    val nextParentModule: String?,
    val currentSelectedModule: String?,
    val moduleStepsItemDataModel: List<ModuleItemDataModel>) : Serializable {
}
