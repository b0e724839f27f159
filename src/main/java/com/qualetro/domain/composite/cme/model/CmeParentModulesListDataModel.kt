/*
 * Serializable code with a nullable list of parent module items; the single-item flag defaults to
 * false.
 */
package com.qualetro.domain.composite.cme.model

import java.io.Serializable

data class CmeParentModulesListDataModel(
    val code: String,
    val parentModuleSectionsItemDataModel: List<ParentModuleItemDataModel>?,
    val isSingleModuleItem: Boolean = false
) : Serializable
