/*
 * Builds the webinar home list from four delegate adapters and tags it with analytics info given
 * at creation through an assisted factory. Five state streams from three delegates are merged into
 * one flow for a single collector. Fragment context, tab key and autoplay calls are forwarded to
 * individual delegates. Because these are the same instances the composite adapter holds, such
 * calls change how its rows behave.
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
 * analyticsUIInfo may be null and is handed unchanged to the composite builder.
 */
class WebinarHomeAdapterManager @AssistedInject constructor(
    private val webinarHorizontalListDelegateAdapter: WebinarHorizontalListDelegateAdapter,
    private val doctorProfileHorizontalListDelegateAdapter: SpeakerProfileHorizontalListDelegateAdapter,
    private val topicListDelegateAdapter: TopicListDelegateAdapter,
    private val webinarListItemDelegateAdapter: WebinarListItemDelegateAdapter,
    @Assisted private val analyticsUIInfo: AnalyticsUIInfo?
) {

    @AssistedFactory
    interface Factory {
        /**
         * Dagger generates the implementation: the caller supplies only the analytics info, and
         * the graph supplies the four delegates.
         */
        fun createWebinarHomeCompositeAdapterManager(analyticsUIInfo: AnalyticsUIInfo?): WebinarHomeAdapterManager
    }

    /**
     * Cleanup auto-play
     */
    fun cleanupAutoplay() {
        webinarListItemDelegateAdapter.cleanupAutoplay()
    }

    /**
     * Each call builds a new composite adapter around the same delegates, carrying the
     * constructor's analytics info.
     */
    fun createCompositeAdapterManager(): CompositeAdapter {
        return CompositeAdapter.Builder()
            .analyticsUIInfo(analyticsUIInfo)
            .add(webinarHorizontalListDelegateAdapter)
            .add(doctorProfileHorizontalListDelegateAdapter)
            .add(topicListDelegateAdapter)
            .add(webinarListItemDelegateAdapter)
            .build()
    }

    fun createMergedUiStateFlow(): Flow<ViewState> {
        // The topic list delegate contributes no stream, and filterIsInstance keeps only values
        // that are ViewState instances, dropping any others.
        return merge(
            webinarHorizontalListDelegateAdapter.uiStates,
            webinarHorizontalListDelegateAdapter.webinarHorizontalListItemUiStates,
            doctorProfileHorizontalListDelegateAdapter.uiStates,
            doctorProfileHorizontalListDelegateAdapter.speakerItemUiStates,
            webinarListItemDelegateAdapter.uiStates,

            ).filterIsInstance<ViewState>()
    }


    /**
     * Both webinar delegates get identical values, false and null when omitted. The speaker
     * delegate is not touched here and is set only through setTabKey.
     */
    fun setFragmentContext(isFromDetailFragment: Boolean = false, tabKey: String? = null) {
        webinarListItemDelegateAdapter.setFragmentContext(isFromDetailFragment, tabKey)
        webinarHorizontalListDelegateAdapter.setFragmentContext(isFromDetailFragment, tabKey)
    }

    /**
     * This analyticsUIInfo is separate from the constructor's, defaults to null, and reaches only
     * the speaker delegate.
     */
    fun setTabKey(tabKey: String?, analyticsUIInfo: AnalyticsUIInfo? = null) {
        doctorProfileHorizontalListDelegateAdapter.setTabKey(tabKey, analyticsUIInfo)
    }

    /**
     * Setup auto-play for RecyclerView
     */
    fun setupAutoplayForRecyclerView(recyclerView: RecyclerView) {
        // Autoplay is configured on the list-item delegate alone, the same delegate that
        // cleanupAutoplay later tears down.
        webinarListItemDelegateAdapter.setupAutoplayForRecyclerView(recyclerView)
    }
}
