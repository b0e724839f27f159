/*
 * Assembles the bookmark list's adapter from injected per-type delegate adapters.
 * createCompositeAdapter registers the delegates in one CompositeAdapter marked as a bookmark feed
 * context. createMergedUiStatesFlow funnels their UI state streams into one ViewState flow for the
 * screen to collect. setCardPaddingWithoutGrandRound changes layout flags on some of those same
 * delegate instances, so the delegates are the state shared by all three paths.
 */
package com.qualetro.feature.composite.bookmark_listing.adapter

import com.qualetro.feature.composite.cme.view.adapters.CmeListSingleItemDelegateAdapter
import com.qualetro.feature.composite.dxfeed.adapter.DxFeedItemDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapterNew
import com.qualetro.feature.composite.grandround.adapter.GREditorChoiceDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapterV2
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.AdapterExtraInfo
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

/**
 * grFeedDelegateAdapter is the only public constructor property, so callers can reach that
 * delegate directly; the other delegates are reachable only through the methods below.
 */
class BookmarkCompositeAdapterManager @AssistedInject constructor(
    val grFeedDelegateAdapter: GRFeedDelegateAdapterV2,
    private val grArticleDelegateAdapter: GRArticleDelegateAdapterNew,
    private val grCmeSingleItemDelegateAdapter: CmeListSingleItemDelegateAdapter,
    private val grEditorChoiceDelegateAdapter: GREditorChoiceDelegateAdapter,
    private val grRepostDelegateAdapter: GRRepostAdapterV3,
    private val docTalkBookmarkDelegateAdapter: GrDocTalkDelegateAdapterV2,
    private val webinarBookmarkDelegateAdapter: WebinarListItemDelegateAdapter,
    private val grCmeListSingleItemDelegateAdapter: CmeListSingleItemDelegateAdapter,
    private val grDxFeedItemDelegateAdapter: DxFeedItemDelegateAdapter,
    private val loadingDelegateAdapter: LoadingDelegateAdapter,
    @Assisted private val analyticsUIInfo: AnalyticsUIInfo?
) {
    /**
     * Each call builds a new CompositeAdapter around the same delegate instances, adding the
     * loading delegate first and then the content delegates in a fixed order.
     */
    fun createCompositeAdapter(): CompositeAdapter {
        return CompositeAdapter.Builder()
            .addExtraInfo(AdapterExtraInfo(0, isBookmarkFeedContext = true))
            .analyticsUIInfo(analyticsUIInfo)
            .add(loadingDelegateAdapter)
            .add(grFeedDelegateAdapter)
            .add(grArticleDelegateAdapter)
            .add(grCmeSingleItemDelegateAdapter)
            .add(grEditorChoiceDelegateAdapter)
            .add(grRepostDelegateAdapter)
            .add(docTalkBookmarkDelegateAdapter)
            .add(webinarBookmarkDelegateAdapter)
            .add(grCmeListSingleItemDelegateAdapter)
            .add(grDxFeedItemDelegateAdapter)
            .build()
    }

    fun createMergedUiStatesFlow(): Flow<ViewState> {
        // merge collects every source concurrently, so events from different delegates interleave
        // in arrival order with no ordering between sources. filterIsInstance then drops any
        // emission that is not a ViewState, which lets sources with wider element types join the
        // merge. The result is cold: each new collector starts fresh collections of all sources.
        return merge(
            webinarBookmarkDelegateAdapter.uiStates, webinarBookmarkDelegateAdapter.grUiStates,
            docTalkBookmarkDelegateAdapter.uiStates,
            grFeedDelegateAdapter.uiStates, grFeedDelegateAdapter.audioPlayerUiStates,
            grFeedDelegateAdapter.videoPlayerUiStates, grFeedDelegateAdapter.imageUiStates,
            grFeedDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,
            grArticleDelegateAdapter.uiStates,
            grArticleDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,
            grCmeSingleItemDelegateAdapter.uiStates,
            grEditorChoiceDelegateAdapter.uiStates, grEditorChoiceDelegateAdapter.ecCaseUiStates,
            grEditorChoiceDelegateAdapter.ecArticleUiStates,
            grEditorChoiceDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,
            grRepostDelegateAdapter.uiStates,
            grRepostDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,
            grCmeListSingleItemDelegateAdapter.uiStates,
            grDxFeedItemDelegateAdapter.uiStates
        ).filterIsInstance<ViewState>()
    }

    /**
     * Only the doc talk, article and two CME delegates are switched off their grand round setting;
     * the other delegates are untouched, and nothing here sets the flags back to true.
     */
    fun setCardPaddingWithoutGrandRound() {
        docTalkBookmarkDelegateAdapter.setFromGrandRoundScreen(false)
        grArticleDelegateAdapter.setFromGrandRoundScreen(false)
        grCmeSingleItemDelegateAdapter.isForGrandRound = false
        grCmeListSingleItemDelegateAdapter.isForGrandRound = false
    }

    /**
     * Dagger implements this factory: the caller passes analyticsUIInfo, which may be null and is
     * handed to the builder unchanged, while every other constructor argument is injected.
     */
    @AssistedFactory
    interface Factory {
        fun createBookmarkCompositeAdapterManager(analyticsUIInfo: AnalyticsUIInfo?): BookmarkCompositeAdapterManager
    }

}
