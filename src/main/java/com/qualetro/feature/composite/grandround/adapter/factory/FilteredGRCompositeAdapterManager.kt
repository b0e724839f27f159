/*
 * Builds a composite list adapter from injected delegate adapters, plus one stream of the UI
 * states those delegates emit. Dagger supplies the delegates, and the Factory supplies the
 * nullable analytics info. Both methods use the same delegate instances, so events in the flow
 * come from the delegates inside any adapter this manager built.
 */
package com.qualetro.feature.composite.grandround.adapter.factory

import com.qualetro.feature.composite.grandround.adapter.AboutChannelDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapterNew
import com.qualetro.feature.composite.grandround.adapter.GREditorChoiceDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3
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
 * Only analyticsUIInfo is given per instance. It may be null and is handed to the builder
 * unchanged.
 */
class FilteredGRCompositeAdapterManager @AssistedInject constructor(
    private val grFeedDelegateAdapter: GRFeedDelegateAdapterV2,
    private val grArticleDelegateAdapter: GRArticleDelegateAdapterNew,
    private val grEditorChoiceDelegateAdapter: GREditorChoiceDelegateAdapter,
    private val loadingDelegateAdapter: LoadingDelegateAdapter,
    private val emptyDelegateAdapter: EmptyDelegateAdapter,
    private val grRepostDelegateAdapter: GRRepostAdapterV3,
    private val aboutChannelDelegateAdapter: AboutChannelDelegateAdapter,

    @Assisted private val analyticsUIInfo: AnalyticsUIInfo?
) {
    /**
     * Dagger generates this interface, and it is the way to obtain a manager, because the assisted
     * analytics value cannot come from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun createPostTabCompositeAdapterManager(analyticsUIInfo: AnalyticsUIInfo?): FilteredGRCompositeAdapterManager
    }

    /**
     * Each call builds a new CompositeAdapter that registers the same delegate instances, so
     * adapters from one manager share delegate state.
     */
    fun createCompositeAdapter(): CompositeAdapter {
        return CompositeAdapter
            .Builder()
            .addExtraInfo(AdapterExtraInfo(0))
            .analyticsUIInfo(analyticsUIInfo)
            .add(loadingDelegateAdapter)
            .add(emptyDelegateAdapter)
            .add(grFeedDelegateAdapter)
            .add(grEditorChoiceDelegateAdapter)
            .add(grRepostDelegateAdapter)
            .add(aboutChannelDelegateAdapter)
            .add(grArticleDelegateAdapter)
            .build()
    }

    /**
     * Merges the streams of the feed, editor's choice, repost and about-channel delegates; the
     * loading, empty and article delegates add none. merge collects all sources at once, forwards
     * items as they arrive, and completes only when every source has completed. filterIsInstance
     * narrows the merged element type to ViewState and drops anything else.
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

            aboutChannelDelegateAdapter.uiStates,
        ).filterIsInstance<ViewState>()
    }
}
