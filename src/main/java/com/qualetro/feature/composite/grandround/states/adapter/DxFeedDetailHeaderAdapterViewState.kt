/*
 * Closed set of click events the feed detail header adapter reports, each a ViewState carrying the
 * data its handler needs.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.atomdesign.component.DxUserActionType
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.core.ViewState

/**
 * Because the class is sealed, a when over these subclasses can be exhaustive without an else
 * branch.
 */
sealed class DxFeedDetailHeaderAdapterViewState: ViewState {
    data class OnPublisherClicked(val model: DxFeedUiModel, val action: DxUserActionType): DxFeedDetailHeaderAdapterViewState()
    data class OnSourceTabClicked(val model: DxFeedUiModel): DxFeedDetailHeaderAdapterViewState()
    data class OnSpecialityItemClicked(val specialityCode: String, val legacyId: Int,val name: String): DxFeedDetailHeaderAdapterViewState()
}
