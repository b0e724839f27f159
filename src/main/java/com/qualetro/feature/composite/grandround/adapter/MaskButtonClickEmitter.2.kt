package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun GRFeedDelegateAdapterV2.emitMaskButtonClicked(uiModel: GRProductFeedUiModel) {
    // A null entityCode is sent as an empty string, never as null, so collectors get a non-null
    // code.
    _uiStates.emit(
        GRFeedAdapterViewState.OnMaskButtonClicked(
            feedId = uiModel.feedId.toString(),
            entityCode = uiModel.entityCode ?: "",
            dreMeta = uiModel.toAnalyticsDreMetaOrNull()
        )
    )
}
