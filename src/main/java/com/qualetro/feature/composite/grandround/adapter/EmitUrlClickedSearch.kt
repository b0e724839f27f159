package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2.ViewHolder
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * The feed id is sent as actionType and the URL as contentClicked. actionValue is always empty,
 * and analytics meta is null when no model is bound.
 */
suspend fun GRFeedDelegateAdapterV2.emitUrlClickedSearch(
    holder: ViewHolder,
    feedId: String,
    url: String
) {
    val gr = holder.uiModel
    _uiStates.emit(
        GRFeedAdapterViewState.OnContentAutoSearchClicked(
            actionType = feedId,
            actionValue = "",
            contentClicked = url,
            analyticsDreMeta = gr?.toAnalyticsDreMetaOrNull()
        )
    )
}
