/*
 * Builds the composite adapter for a detail screen from seven delegates: header, engagement
 * actions, HTML viewer, section title, feed item, comments and separator. It also merges the state
 * streams of five of them into a single ViewState flow. The header, feed item and comments
 * delegates are public properties, so callers can reach them directly. An optional engagement
 * analytics callback is handed straight through to the engagement delegate.
 */
package com.qualetro.feature.composite.grandround.adapter.factory

import com.qualetro.feature.composite.dxfeed.adapter.DxFeedDetailHeaderDelegateAdapter
import com.qualetro.feature.composite.dxfeed.adapter.DxFeedHtmlViewerDelegateAdapter
import com.qualetro.feature.composite.dxfeed.adapter.DxFeedItemDelegateAdapter
import com.qualetro.feature.composite.dxfeed.adapter.SectionTitleDelegateAdapter
import com.qualetro.feature.composite.dxfeed.adapter.SeparatorDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.EngagementActionDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailCommentsItemDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

class DxCardDetailCompositeAdapterManager @Inject constructor(
    val dxFeedDetailHeaderDelegateAdapter: DxFeedDetailHeaderDelegateAdapter,
    private val engagementActionDelegateAdapter: EngagementActionDelegateAdapter,
    private val dxFeedHtmlViewerDelegateAdapter: DxFeedHtmlViewerDelegateAdapter,
    private val sectionTitleDelegateAdapter: SectionTitleDelegateAdapter,
    val dxFeedItemDelegateAdapter: DxFeedItemDelegateAdapter,
    val commentsItemDelegateAdapter: WebinarDetailCommentsItemDelegateAdapter,
    private val separatorDelegateAdapter: SeparatorDelegateAdapter,
) {
    fun createCompositeAdapter(): CompositeAdapter {
        // Each call starts a new builder and registers all seven delegates in constructor order.
        // The injected delegate instances are shared by every adapter built this way.
        return CompositeAdapter.Builder()
            .add(dxFeedDetailHeaderDelegateAdapter)
            .add(engagementActionDelegateAdapter)
            .add(dxFeedHtmlViewerDelegateAdapter)
            .add(sectionTitleDelegateAdapter)
            .add(dxFeedItemDelegateAdapter)
            .add(commentsItemDelegateAdapter)
            .add(separatorDelegateAdapter)
            .build()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun createMergedUiStatesFlow(): Flow<ViewState> {
        // The section title and separator delegates are not merged, so nothing they might emit
        // reaches this flow. The other five streams are interleaved as they emit, and
        // non-ViewState values are discarded.
        return merge(
            dxFeedDetailHeaderDelegateAdapter.uiStates,
            engagementActionDelegateAdapter.uiStates,
            dxFeedHtmlViewerDelegateAdapter.uiStates,
            dxFeedItemDelegateAdapter.uiStates,
            commentsItemDelegateAdapter.uiStates
        ).filterIsInstance<ViewState>()
    }

    /**
     * The callback takes one non-null string followed by three nullable ones. It is forwarded
     * unchanged, including null, and the engagement delegate decides what the arguments mean.
     */
    fun setEngagementAnalyticsReporter(reporter: ((String, String?, String?, String?) -> Unit)?) {
        engagementActionDelegateAdapter.setEngagementAnalyticsReporter(reporter)
    }

}
