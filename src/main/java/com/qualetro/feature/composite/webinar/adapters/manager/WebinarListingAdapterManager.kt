/*
 * Builds the webinar listing from the same four delegate types as the home screen, with analytics
 * info supplied through its own assisted factory. It merges the same five state streams into one
 * ViewState flow. Unlike the home manager, it sends only a single boolean flag, and only to the
 * list-item delegate. The autoplay setup and cleanup calls both go to that delegate.
 */
package com.qualetro.feature.composite.webinar.adapters.manager

import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.topic.adapters.TopicListDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.SpeakerProfileHorizontalListDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalListDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

/**
 * analyticsUIInfo may be null and is passed as is to every composite adapter built here.
 */
class WebinarListingAdapterManager @AssistedInject constructor(
    private val webinarHorizontalListDelegateAdapter: WebinarHorizontalListDelegateAdapter,
    private val doctorProfileHorizontalListDelegateAdapter: SpeakerProfileHorizontalListDelegateAdapter,
    private val topicListDelegateAdapter: TopicListDelegateAdapter,
    private val webinarListItemDelegateAdapter: WebinarListItemDelegateAdapter,
    @Assisted private val analyticsUIInfo: AnalyticsUIInfo?
) {
    /**
     * Cleanup auto-play
     */
    fun cleanupAutoplay() {
       // Delegates to the same list-item adapter that setupAutoplayForRecyclerView configured.
       webinarListItemDelegateAdapter.cleanupAutoplay()
    }

    fun createCompositeAdapterManager(): CompositeAdapter {
        return CompositeAdapter.Builder()
            .analyticsUIInfo(analyticsUIInfo)
            .add(webinarHorizontalListDelegateAdapter)
            .add(doctorProfileHorizontalListDelegateAdapter)
            .add(topicListDelegateAdapter)
            .add(webinarListItemDelegateAdapter)
            .build()
    }

    /**
     * The topic list delegate is registered for rendering but contributes no stream; non-ViewState
     * values are filtered out.
     */
    fun createMergedUiStateFlow(): Flow<ViewState> {
        return merge(
            webinarHorizontalListDelegateAdapter.uiStates,
            webinarHorizontalListDelegateAdapter.webinarHorizontalListItemUiStates,
            doctorProfileHorizontalListDelegateAdapter.uiStates,
            doctorProfileHorizontalListDelegateAdapter.speakerItemUiStates,
            webinarListItemDelegateAdapter.uiStates
        ).filterIsInstance<ViewState>()
    }

    /**
     * The horizontal list delegate does not receive this flag, only the list-item delegate does.
     */
    fun setWebinarListFragmentFlag(isFromWebinarListFragment: Boolean) {
        webinarListItemDelegateAdapter.setFromWebinarListFragment(isFromWebinarListFragment)
    }

    /**
     * Setup auto-play for RecyclerView
     */
    fun setupAutoplayForRecyclerView(recyclerView: RecyclerView) {
        webinarListItemDelegateAdapter.setupAutoplayForRecyclerView(recyclerView)
    }

    @AssistedFactory
    interface Factory {
        /**
         * Dagger implements this, taking only the nullable analytics info from the caller.
         */
        fun createWebinarListingCompositeAdapterManager(analyticsUIInfo: AnalyticsUIInfo?): WebinarListingAdapterManager
    }
}
