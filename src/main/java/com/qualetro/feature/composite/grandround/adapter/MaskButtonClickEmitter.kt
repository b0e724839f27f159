/*
 * Emits a mask-button click state from each of four adapters onto that adapter's own _uiStates
 * flow. The two GR feed variants send the feed id and the entity code, with the empty string
 * standing in for a null code. The V2 variant also attaches analyticsDreMeta built by
 * toAnalyticsDreMetaOrNull. The doc-talk and webinar variants emit a bare object state with no
 * payload.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewState

internal suspend fun GRFeedDelegateAdapter.emitMaskButtonClick(
    uiModel: GRProductFeedUiModel
) {
    _uiStates.emit(
        GRFeedAdapterViewState.OnMaskButtonClicked(
            feedId = uiModel.feedId.toString(),
            code = uiModel.entityCode.orEmpty()
        )
    )
}

internal suspend fun GRFeedDelegateAdapterV2.emitMaskButtonClicked(uiModel: GRProductFeedUiModel) {
    _uiStates.emit(
        GRFeedAdapterViewState.OnMaskButtonClicked(
            feedId = uiModel.feedId.toString(),
            code = uiModel.entityCode ?: "",
            analyticsDreMeta = uiModel.toAnalyticsDreMetaOrNull()
        )
    )
}

/**
 * The doc-talk adapter is passed as a plain parameter rather than as a receiver, so callers hand
 * it in explicitly.
 */
internal suspend fun emitMaskButtonClicked(adapter: GrDocTalkDelegateAdapter) {
    adapter._uiStates.emit(GRDocTalkAdapterViewState.OnMaskButtonClicked)
}

internal suspend fun GrWebinarSingleItemDelegateAdapter.maskButtonClickEmitter() {
    _uiStates.emit(
        GRWebinarAdapterViewState.OnMaskButtonClicked
    )
}
