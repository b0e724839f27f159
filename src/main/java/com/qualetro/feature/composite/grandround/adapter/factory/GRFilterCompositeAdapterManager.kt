/*
 * Assembles a composite list adapter covering feed, repost, article, editor's choice, webinar, doc
 * talk and dx feed items, and a single stream of the UI states those delegates emit. Dagger
 * injects the nine delegates, and the Factory supplies the nullable analytics info for each
 * manager. The adapter and the merged flow are built from the same delegate instances, so events
 * in the flow come from the delegates inside adapters this manager created.
 */
package com.qualetro.feature.composite.grandround.adapter.factory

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
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

/**
 * Every delegate comes from the dependency graph, while analyticsUIInfo is given per instance and
 * may be null; it is passed to the builder as it is.
 */
class GRFilterCompositeAdapterManager @AssistedInject constructor(
    private val grFeedDelegateAdapter: GRFeedDelegateAdapterV2,
    private val grArticleDelegateAdapter: GRArticleDelegateAdapterNew,
    private val grEditorChoiceDelegateAdapter: GREditorChoiceDelegateAdapter,
    private val loadingDelegateAdapter: LoadingDelegateAdapter,
    private val emptyDelegateAdapter: EmptyDelegateAdapter,
    private val grRepostDelegateAdapter: GRRepostAdapterV3,
    private val grWebinarSingleItemDelegateAdapter: WebinarListItemDelegateAdapter,
    private val grDocTalkDelegateAdapter: GrDocTalkDelegateAdapterV2,
    private val dxFeedItemDelegateAdapter: DxFeedItemDelegateAdapter,

    @Assisted private val analyticsUIInfo: AnalyticsUIInfo?
) {
    /**
     * Dagger generates this interface; callers create the manager through it because the assisted
     * analytics value is not in the graph.
     */
    @AssistedFactory
    interface Factory {
        fun createGRFilterCompositeAdapterManager(analyticsUIInfo: AnalyticsUIInfo?): GRFilterCompositeAdapterManager
    }

    /**
     * A fresh CompositeAdapter is built on every call, yet all of them register the same delegate
     * instances, so they share those delegates' state. Loading and empty delegates are added
     * before the content delegates.
     */
    fun createCompositeAdapter(): CompositeAdapter {
        return CompositeAdapter
            .Builder()
            .analyticsUIInfo(analyticsUIInfo)
            .addExtraInfo(AdapterExtraInfo(0))
            .add(loadingDelegateAdapter)
            .add(emptyDelegateAdapter)
            .add(grFeedDelegateAdapter)
            .add(grRepostDelegateAdapter)
            .add(grArticleDelegateAdapter)
            .add(grEditorChoiceDelegateAdapter)
            .add(grWebinarSingleItemDelegateAdapter)
            .add(grDocTalkDelegateAdapter)
            .add(dxFeedItemDelegateAdapter)
            .build()
    }

    /**
     * Six delegates feed this stream; the loading, empty and article delegates are registered in
     * the adapter but expose no stream here, so nothing from them reaches collectors. merge
     * collects all listed sources concurrently, emits items in arrival order and finishes only
     * once every source finishes. filterIsInstance narrows the merged element type to ViewState,
     * discarding any other item.
     */
    fun createMergedUiStatesFlow(): Flow<ViewState> {
        return merge(
            grFeedDelegateAdapter.uiStates,
            grFeedDelegateAdapter.audioPlayerUiStates,
            grFeedDelegateAdapter.videoPlayerUiStates,
            grFeedDelegateAdapter.imageUiStates,
            grFeedDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,


            grEditorChoiceDelegateAdapter.uiStates,
            grEditorChoiceDelegateAdapter.ecCaseUiStates,
            grEditorChoiceDelegateAdapter.ecArticleUiStates,
            grEditorChoiceDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grRepostDelegateAdapter.uiStates,
            grRepostDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grDocTalkDelegateAdapter.uiStates,
            grDocTalkDelegateAdapter.videoPlayerUiStates,
            grDocTalkDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grWebinarSingleItemDelegateAdapter.uiStates,
            grWebinarSingleItemDelegateAdapter.grUiStates,
            grWebinarSingleItemDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            dxFeedItemDelegateAdapter.uiStates,
            dxFeedItemDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

        ).filterIsInstance<ViewState>()
    }
}
