/*
 * Serializable holder of an attached item's code and entity type; legacyId defaults to -1.
 */
package com.qualetro.domain.composite.cme.model

import com.qualetro.domain.composite.cme.constants.ModuleEntityType

import java.io.Serializable

data class AttachedProductItemDataModel(
    val code: String,
    val entityType: ModuleEntityType,
    val legacyId: Int = -1
) : Serializable
