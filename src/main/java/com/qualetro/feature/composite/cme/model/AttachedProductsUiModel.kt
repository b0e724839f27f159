/*
 * Holds a nullable code, entity type and legacy id per product.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.domain.composite.cme.constants.ModuleEntityType

data class AttachedProductsUiModel(
    val code: String?,
    val entityType: ModuleEntityType?,
    val legacyId: Int?
)
