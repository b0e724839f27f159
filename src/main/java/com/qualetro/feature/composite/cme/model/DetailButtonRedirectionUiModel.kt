/*
 * Carries what a detail button's redirection depends on; every field has a default (false, null or
 * an empty code), so callers pass only what applies.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.domain.composite.cme.constants.ModuleCompletionStatus
import com.qualetro.domain.composite.cme.constants.ModuleEntityType

data class DetailButtonRedirectionUiModel(
    val isModuleType : Boolean = false,
    val entityType : ModuleEntityType? = null,
    val completionStatus : ModuleCompletionStatus? = null,
    val isLocked: Boolean = false,
    val entityCode: String = "",
    val entityId: Int? = null,
)
