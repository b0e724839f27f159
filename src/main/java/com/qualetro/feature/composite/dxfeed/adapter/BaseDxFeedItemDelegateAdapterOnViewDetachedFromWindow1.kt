/*
 * Emits the end-of-view counterpart of the attached-window event, carrying the same product, meta
 * and entity fields so that the start and end events for one item can be paired.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState

/**
 * Emits the end-of-view analytics event for the feed item bound to [holder].
 */
internal suspend fun BaseDxFeedItemDelegateAdapter.emitOnViewDetachedAnalytics(holder: BaseDxFeedItemDelegateAdapter.ViewHolder) {
    // The meta fields are passed by name, so their order here, which differs from the start
    // event's, does not change which parameter gets which value.
    this._homeFeedLifecycleAnalyticsUiStates.emit(
        GRListLifeCycleViewState.OnEndAnalytics(
            GRProductType.FEED.id,
            holder.currentModel?.productTypeId,
            entityType = "FEED",
            entityCode = holder.currentModel?.entityCode,
            dreMetaType = holder.currentModel?.metaData?.type,
            dreMetaAlgo = holder.currentModel?.metaData?.algo
        )
    )
}
