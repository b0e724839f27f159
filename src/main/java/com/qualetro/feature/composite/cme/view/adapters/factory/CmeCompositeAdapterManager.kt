/*
 * Assembles the list adapter for a tabbed screen from thirteen injected delegate adapters and
 * gathers the UI events they publish into one stream. The same delegate instances are passed to
 * the builder, merged into the flow and mutated by setCurrentScreenName. A screen name set there
 * is therefore held on objects the composite was built with. Each call to createCompositeAdapter
 * builds a new composite over those same injected instances.
 */
package com.qualetro.feature.composite.cme.view.adapters.factory

import com.qualetro.feature.composite.cme.view.adapters.CmeAllTabOtherListDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.CmeCompletedListItemDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.CmeCreditPointDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.CmeListItemDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.CmeListSingleItemDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.CmeWantToSeeMoreByDateDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.DocumentRequiredDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.FilterDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.MediaItemDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.OtherTextDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.TopicCoveredDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class CmeCompositeAdapterManager @Inject constructor(
    private val cmeListItemDelegateAdapter: CmeListItemDelegateAdapter,
    private val otherItemDelegateAdapter: OtherTextDelegateAdapter,
    private val filterDelegateAdapter: FilterDelegateAdapter,
    private val cmeDashboardOthersDelegateAdapter: CmeAllTabOtherListDelegateAdapter,
    private val cmeSingleItemDelegateAdapter: CmeListSingleItemDelegateAdapter,
    private val cmeCompletedItemDelegateAdapter: CmeCompletedListItemDelegateAdapter,
    private val cmeCreditPointDelegateAdapter: CmeCreditPointDelegateAdapter,
    private val topicCoveredDelegateAdapter: TopicCoveredDelegateAdapter,
    private val mediaItemDelegateAdapter: MediaItemDelegateAdapter,
    private val loadingDelegateAdapter: LoadingDelegateAdapter,
    private val cmeWantToSeeMoreByDateDelegateAdapter: CmeWantToSeeMoreByDateDelegateAdapter,

    private val documentRequiredDelegateAdapter: DocumentRequiredDelegateAdapter,
    private val emptyDelegateAdapter: EmptyDelegateAdapter
    ) {

    /**
     * Registers all thirteen injected delegates in one builder chain, the loading and empty
     * placeholders among them, and returns the built composite.
     */
    fun createCompositeAdapter(): CompositeAdapter {
        return CompositeAdapter.Builder()
            .add(cmeListItemDelegateAdapter)
            .add(cmeDashboardOthersDelegateAdapter)
            .add(cmeSingleItemDelegateAdapter)
            .add(cmeCompletedItemDelegateAdapter)
            .add(filterDelegateAdapter)
            .add(otherItemDelegateAdapter)
            .add(cmeCreditPointDelegateAdapter)
            .add(topicCoveredDelegateAdapter)
            .add(mediaItemDelegateAdapter)
            .add(cmeWantToSeeMoreByDateDelegateAdapter)
            .add(loadingDelegateAdapter)
            .add(documentRequiredDelegateAdapter)
            .add(emptyDelegateAdapter)
            .build()
    }

    /**
     * Merges the uiStates of eight of the thirteen delegates; the other-text, topic-covered,
     * media, loading and empty delegates are not listened to here. merge collects every source
     * concurrently, so events arrive in the order they are emitted, not the order listed. The
     * merged flow completes only when every source has completed.
     */
    fun createMergedUiStatesFlow(): Flow<ViewState> {
        return merge(
            cmeSingleItemDelegateAdapter.uiStates,
            cmeListItemDelegateAdapter.uiStates,
            cmeDashboardOthersDelegateAdapter.uiStates,
            cmeCompletedItemDelegateAdapter.uiStates,
            filterDelegateAdapter.uiStates,
            cmeCreditPointDelegateAdapter.uiStates,
            cmeWantToSeeMoreByDateDelegateAdapter.uiStates,
            documentRequiredDelegateAdapter.uiStates
        )
    }

    /**
     * Only the list-item and single-item delegates receive the name; no other delegate is touched,
     * and each call overwrites the previous values.
     */
    fun setCurrentScreenName(screenName: String) {
        cmeListItemDelegateAdapter.currentTabIdentifier = screenName
        cmeSingleItemDelegateAdapter.apply {
            currentTabIdentifier = screenName
            // Keeps any existing analytics fields and replaces only the screen name; when no info
            // is set yet, it builds a fresh AnalyticsUIInfo holding just the name. Example: info
            // named "All" with other fields set becomes the same info named "Completed", while a
            // null info becomes AnalyticsUIInfo(analyticsScreenName = "Completed").
            analyticsUIInfo = analyticsUIInfo?.copy(analyticsScreenName = screenName) ?: AnalyticsUIInfo(analyticsScreenName = screenName)
        }
    }
}
