/*
 * Assembles the speaker detail screen's CompositeAdapter from six injected delegates and gathers
 * the event flows of the three that expose them into one ViewState flow. Each call to
 * createCompositeAdapterManager builds a new adapter, but every adapter it returns reuses the same
 * injected delegate instances that feed the merged flow.
 */
package com.qualetro.feature.composite.webinar.adapters.manager

import com.qualetro.feature.composite.topic.adapters.TopicListDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.HeaderDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.SpeakerDetailHeaderDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.SpeakerProfileHorizontalListDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalListDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.CompositeAdapter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

class SpeakerDetailAdapterManager @Inject constructor(
    private val headerDelegateAdapter: HeaderDelegateAdapter,
    private val speakerDetailHeaderDelegateAdapter: SpeakerDetailHeaderDelegateAdapter,
    private val webinarHorizontalListDelegateAdapter: WebinarHorizontalListDelegateAdapter,
    private val doctorProfileHorizontalListDelegateAdapter: SpeakerProfileHorizontalListDelegateAdapter,
    private val topicListDelegateAdapter: TopicListDelegateAdapter,
    private val webinarListItemDelegateAdapter: WebinarListItemDelegateAdapter
) {

    /**
     * Creates a new CompositeAdapter instance with all delegate adapters added.
     */
    fun createCompositeAdapterManager(analyticsUIInfo: AnalyticsUIInfo?): CompositeAdapter {
        // analyticsUIInfo may be null and is handed to the builder as given.
        return CompositeAdapter.Builder()
            .analyticsUIInfo(analyticsUIInfo)
            .add(headerDelegateAdapter)
            .add(speakerDetailHeaderDelegateAdapter)
            .add(webinarHorizontalListDelegateAdapter)
            .add(doctorProfileHorizontalListDelegateAdapter)
            .add(topicListDelegateAdapter)
            .add(webinarListItemDelegateAdapter)
            .build()
    }

    /**
     * Creates a Flow that merges all ViewState emissions from the delegate adapters
     * that expose uiStates.
     */
    fun createMergedUiStateFlow(): Flow<ViewState> {
        // Two of the delegates expose a second flow for the items inside their horizontal lists,
        // so five flows are merged. The Flow<Any> type lets flows of differing element types be
        // merged.
        val merged: Flow<Any> = merge(
            webinarHorizontalListDelegateAdapter.uiStates,
            webinarHorizontalListDelegateAdapter.webinarHorizontalListItemUiStates,
            doctorProfileHorizontalListDelegateAdapter.uiStates,
            doctorProfileHorizontalListDelegateAdapter.speakerItemUiStates,
            webinarListItemDelegateAdapter.uiStates
        )
        
        // Emissions that are not ViewState are dropped here, so no item event of another type
        // reaches collectors. Merged flows are collected concurrently, so events from different
        // delegates arrive interleaved as emitted, not grouped by source.
        return merged.filterIsInstance<ViewState>()
    }
}
