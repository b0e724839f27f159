/*
 * Registers eight injected delegate adapters in one CompositeAdapter and fans configuration calls
 * out to the right subset of them. createMergedUiStatesFlow merges seven flows from six delegates,
 * two of them from the horizontal list, and keeps only ViewState values. The header and notify-me
 * delegates are not in the merged flow. The autoplay, analytics meta and fragment context setters
 * change the shared delegate instances, so they affect every adapter this manager has built. The
 * info and comments delegates are also exposed for direct use by callers.
 */
package com.qualetro.feature.composite.webinar.adapters.manager

import com.qualetro.feature.composite.webinar.adapters.ConsentDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.HeaderDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.NotifyMeDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailCommentsItemDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailInfoItemDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailInfoTopicCoveredDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalListDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.CompositeAdapter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

class WebinarDetailAdapterManager @Inject constructor(
    private val webinarDetailInfoItemDelegateAdapter: WebinarDetailInfoItemDelegateAdapter,
    private val topicsCoveredDelegateAdapter: WebinarDetailInfoTopicCoveredDelegateAdapter,
    internal val commentsItemDelegateAdapter: WebinarDetailCommentsItemDelegateAdapter,
    private val notifyMeDelegateAdapter: NotifyMeDelegateAdapter,
    private val webinarHorizontalListDelegateAdapter: WebinarHorizontalListDelegateAdapter,
    private val webinarListItemDelegateAdapter: WebinarListItemDelegateAdapter,
    private val headerDelegateAdapter: HeaderDelegateAdapter,
    private val consentDelegateAdapter: ConsentDelegateAdapter
) {

    /**
     * analyticsUIInfo defaults to null and is handed to the builder even when null, so callers
     * without analytics can omit it.
     */
    fun createCompositeAdapter(analyticsUIInfo: AnalyticsUIInfo? = null): CompositeAdapter {
        return CompositeAdapter.Builder()
            .analyticsUIInfo(analyticsUIInfo)
            .add(webinarDetailInfoItemDelegateAdapter)
            .add(topicsCoveredDelegateAdapter)
            .add(commentsItemDelegateAdapter)
            .add(notifyMeDelegateAdapter)
            .add(webinarHorizontalListDelegateAdapter)
            .add(webinarListItemDelegateAdapter)
            .add(headerDelegateAdapter)
            .add(consentDelegateAdapter)
            .build()
    }

    fun createMergedUiStatesFlow(): Flow<ViewState> {
        // All seven sources are collected concurrently and their values are interleaved as they
        // arrive. The horizontal list delegate supplies both its own states and its item states.
        return merge(
            webinarDetailInfoItemDelegateAdapter.uiStates,
            webinarListItemDelegateAdapter.uiStates,
            commentsItemDelegateAdapter.uiStates,
            topicsCoveredDelegateAdapter.uiStates,
            webinarHorizontalListDelegateAdapter.uiStates,
            consentDelegateAdapter.uiStates,
            webinarHorizontalListDelegateAdapter.webinarHorizontalListItemUiStates
        ).filterIsInstance<ViewState>()
    }

    /**
     * Only the vertical list-item delegate has autoplay switched; the horizontal list delegate is
     * left as it is.
     */
    fun disableAutoplay() {
        webinarListItemDelegateAdapter.setAutoplayEnabled(false)
    }

    fun enableAutoplay() {
        webinarListItemDelegateAdapter.setAutoplayEnabled(true)
    }

    /**
     * Returns the same instance registered in the composite adapter, so calls on it act on the
     * delegate the adapter uses.
     */
    fun getInfoItemDelegateAdapter(): WebinarDetailInfoItemDelegateAdapter = webinarDetailInfoItemDelegateAdapter
    
    /**
     * This is the same object as the internal commentsItemDelegateAdapter property.
     */
    fun getCommentsItemDelegateAdapter(): WebinarDetailCommentsItemDelegateAdapter = commentsItemDelegateAdapter

    /**
     * Passes the same meta, null included, to the info, consent and horizontal list delegates. The
     * other delegates never receive it.
     */
    fun setDetailSessionAnalyticsDreMeta(meta: AnalyticsDreMeta?){
        webinarDetailInfoItemDelegateAdapter.detailSessionAnalyticsDreMeta(meta)
        consentDelegateAdapter.detailSessionAnalyticsDreMeta(meta)
        webinarHorizontalListDelegateAdapter.detailSessionAnalyticsDreMeta(meta)
    }

    /**
     * tabKey defaults to null. The vertical list-item delegate and the horizontal list delegate
     * get identical values, so both read the same context.
     */
    fun setFragmentContext(isFromDetailFragment: Boolean, tabKey: String? = null) {
        webinarListItemDelegateAdapter.setFragmentContext(isFromDetailFragment, tabKey)
        webinarHorizontalListDelegateAdapter.setFragmentContext(isFromDetailFragment, tabKey)
    }
}
