/*
 * Produces an updated copy of a CME detail model in response to a view state, so the screen
 * re-renders from new immutable data. convert sends parent-module states to
 * updateParentModuleState and returns the model unchanged for every other state; callers pair the
 * state with the current model in Param.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.domain.composite.cme.model.CmeDetailDataModel
import com.qualetro.feature.composite.cme.states.CmeParentModuleViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class CmeDetailProductsUpdateMapper @Inject constructor() : Mapper<CmeDetailProductsUpdateMapper.Param, CmeDetailDataModel?> {

    data class Param(val state: ViewState, val model: CmeDetailDataModel?)

    override fun convert(from: Param): CmeDetailDataModel? {
        return when (from.state) {
            is CmeParentModuleViewState -> updateParentModuleState(from.state, from.model)
            else -> from.model
        }
    }

    private fun updateParentModuleState(state: CmeParentModuleViewState, model: CmeDetailDataModel?): CmeDetailDataModel? {
        return when (state) {
            is CmeParentModuleViewState.TogglePreview -> {
                // Only the section at itemPosition has its preview flipped: with three sections
                // and itemPosition 1, just the second changes, and a position outside the list
                // matches nothing. A null model gives null, a null parentModule stays null, and a
                // null section list becomes empty.
                model?.copy(parentModule = model.parentModule?.copy(parentModuleSectionsItemDataModel = model.parentModule?.parentModuleSectionsItemDataModel?.mapIndexed { index, item ->
                    if (index == state.itemPosition) {
                        item.copy(preview = item.preview.not())
                    }
                    else {
                        item
                    }
                } ?: emptyList()))
            }
            is CmeParentModuleViewState.UpdatePreviewStateAndModuleDetail -> {
                model?.copy(parentModule = model.parentModule?.copy(parentModuleSectionsItemDataModel = model.parentModule?.parentModuleSectionsItemDataModel?.mapIndexed { index, item ->
                    if (index == state.itemPosition) {
                        // Besides flipping preview, this replaces that section's moduleItems with
                        // the steps carried by the state, which become null when the state holds
                        // no model.
                        item.copy(preview = item.preview.not(),moduleItems = state.model?.moduleStepsItemDataModel)
                    }
                    else {
                        item
                    }
                } ?: emptyList()))
            }
            else -> model
        }
    }

}
