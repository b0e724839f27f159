/*
 * Builds a start-of-view analytics event from the holder's bound model and emits it on the
 * adapter's lifecycle analytics flow; being suspending, it must run inside a coroutine.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState

/**
 * Emits the start-of-view analytics event for the feed item bound to [holder].
 */
internal suspend fun BaseDxFeedItemDelegateAdapter.emitOnViewAttachedAnalytics(holder: BaseDxFeedItemDelegateAdapter.ViewHolder) {
    // Every model field is read through safe calls, so a holder with no bound model still emits an
    // event with only the fixed FEED values set.
    this._homeFeedLifecycleAnalyticsUiStates.emit(
        GRListLifeCycleViewState.OnStartAnalytics(
            GRProductType.FEED.id,
            holder.currentModel?.productTypeId,
            dreMetaAlgo = holder.currentModel?.metaData?.algo,
            dreMetaType = holder.currentModel?.metaData?.type,
            entityType = "FEED",
            entityCode = holder.currentModel?.entityCode
        )
    )
}
