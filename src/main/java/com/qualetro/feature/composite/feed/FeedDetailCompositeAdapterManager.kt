/*
 * Builds the pieces of the feed detail list from one set of injected delegate adapters.
 * createCompositeAdapter registers the loading, repost, feed post, comment and section title
 * delegates in one CompositeAdapter. createMergedUiStatesFlow joins the UI state streams of the
 * same delegate instances, so a single collector sees events from rows in that adapter.
 * setDetailSessionAnalyticsDreMeta passes analytics meta to the comments delegate.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.composite.dxfeed.adapter.SectionTitleDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailCommentsItemDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.AdapterExtraInfo
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

class FeedDetailCompositeAdapterManager @Inject constructor(
    private val loadingDelegateAdapter: LoadingDelegateAdapter,
    private val repostItemDelegateAdapter: GRRepostAdapterV3,
    val feedItemDelegateAdapter: GRFeedDelegateAdapterV2,
    val commentsItemDelegateAdapter: WebinarDetailCommentsItemDelegateAdapter,
    private val sectionTitleDelegateAdapter: SectionTitleDelegateAdapter,
) {

    /**
     * Every call builds a new CompositeAdapter, but each one wraps the same delegate instances
     * held by this manager.
     */
    fun createCompositeAdapter(analyticsUIInfo: AnalyticsUIInfo): CompositeAdapter =
        CompositeAdapter.Builder()
            .addExtraInfo(AdapterExtraInfo(0))
            .analyticsUIInfo(analyticsUIInfo)
            .add(loadingDelegateAdapter)
            .add(repostItemDelegateAdapter)
            .add(feedItemDelegateAdapter)
            .add(commentsItemDelegateAdapter)
            .add(sectionTitleDelegateAdapter)
            .build()

    /**
     * Merged [ViewState] stream from the repost, feed, feed image and comment adapters.
     */
    fun createMergedUiStatesFlow(): Flow<ViewState> =
        merge(
            repostItemDelegateAdapter.uiStates,
            feedItemDelegateAdapter.uiStates,
            feedItemDelegateAdapter.imageUiStates,
            commentsItemDelegateAdapter.uiStates,
        ).filterIsInstance<ViewState>()

    /**
     * The meta, including null, is passed straight to the comments delegate.
     */
    fun setDetailSessionAnalyticsDreMeta(meta: AnalyticsDreMeta?) {
        commentsItemDelegateAdapter.detailSessionAnalyticsDreMeta(meta)
    }
}
