package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2.ViewHolder
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * The feed id is sent as feedId and the URL as url. code is always empty,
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
            feedId = feedId,
            code = "",
            url = url,
            analyticsDreMeta = gr?.toAnalyticsDreMetaOrNull()
        )
    )
}
