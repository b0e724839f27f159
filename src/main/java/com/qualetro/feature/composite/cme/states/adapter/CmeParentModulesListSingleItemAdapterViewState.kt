/*
 * Models a click on a single parent module item as a sealed ViewState with one case.
 */
package com.qualetro.feature.composite.cme.states.adapter

import com.qualetro.domain.composite.cme.constants.ModuleEntityType
import com.qualetro.feature.core.ViewState

sealed class CmeParentModulesListSingleItemAdapterViewState : ViewState {

    /**
     * legacyId defaults to 0 and cmeCode to an empty string, though both also accept null.
     */
    data class ModuleItemClicked(
        val entityCode: String,
        val entityType: ModuleEntityType,
        val isLocked: Boolean,
        val legacyId: Int? = 0,
        val cmeCode: String? = ""
    ) : CmeParentModulesListSingleItemAdapterViewState()

}
