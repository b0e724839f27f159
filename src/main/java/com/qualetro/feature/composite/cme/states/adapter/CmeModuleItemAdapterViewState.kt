/*
 * Models a click on a module item as a sealed ViewState with one case, so a when over it needs no
 * else branch.
 */
package com.qualetro.feature.composite.cme.states.adapter

import com.qualetro.domain.composite.cme.constants.ModuleEntityType
import com.qualetro.feature.core.ViewState

sealed class CmeModuleItemAdapterViewState : ViewState {

    /**
     * cmeCode is nullable yet defaults to an empty string, so an omitted value differs from an
     * explicit null.
     */
    data class OnItemClicked(
        val entityCode: String,
        val entityType: ModuleEntityType,
        val isLocked: Boolean,
        val adapterPosition: Int,
        val productTypeId: Int?,
        val cmeCode: String? = "",
        val screenName: String,
    ) : CmeModuleItemAdapterViewState()

}
