package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * Emits only the feed id and entity code; this click logs no analytics event.
 */
internal suspend fun GRFeedDelegateAdapter.emitMaskButtonClick(
    uiModel: GRProductFeedUiModel
) {
    _uiStates.emit(
        GRFeedAdapterViewState.OnMaskButtonClicked(
            feedId = uiModel.feedId.toString(),
            productType = uiModel.entityCode.orEmpty()
        )
    )
}
