/*
 * Defines the view states a CME parent module screen reacts to, each tied to an item's position in
 * its list.
 */
package com.qualetro.feature.composite.cme.states

import com.qualetro.domain.composite.cme.model.CmeParentModuleDetailDataModel
import com.qualetro.feature.core.ViewState

sealed class CmeParentModuleViewState : ViewState {

    data class TogglePreview(val itemPosition: Int) : CmeParentModuleViewState()

    /**
     * The detail model is nullable, so this state may carry a position with no module detail.
     */
    data class UpdatePreviewStateAndModuleDetail(val itemPosition : Int, val model : CmeParentModuleDetailDataModel?) : CmeParentModuleViewState()
}
