/*
 * Assembles six injected delegate adapters into one CompositeAdapter tagged with analytics info,
 * and merges the UI states of four of them into one Flow. The empty and loading delegates are
 * registered for rendering but add nothing to the merged flow. setSectionKey writes into the
 * shared completed-item delegate, so it reaches every adapter this manager builds.
 */
package com.qualetro.feature.composite.webinar.adapters.manager

import com.qualetro.feature.composite.cme.view.adapters.CmeCreditPointDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.CmeWantToSeeMoreByDateDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.DocumentRequiredDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarCompletedItemDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class WebinarCompletedListCompositeAdapterManger @Inject constructor(
    private val webinarCompletedItemDelegateAdapter: WebinarCompletedItemDelegateAdapter,
    private val emptyDelegateAdapter: EmptyDelegateAdapter,
    private val loadingDelegateAdapter: LoadingDelegateAdapter,
    private val cmeCreditPointDelegateAdapter: CmeCreditPointDelegateAdapter,
    private val documentRequiredDelegateAdapter: DocumentRequiredDelegateAdapter,
    private val cmeWantToSeeMoreByDateDelegateAdapter: CmeWantToSeeMoreByDateDelegateAdapter
) {

    fun createCompositeAdapter(analyticsUIInfo: AnalyticsUIInfo): CompositeAdapter {
        // The analytics info is set on the builder before any delegate is added. Each call returns
        // a fresh adapter built around the same injected delegates.
        return CompositeAdapter.Builder()
            .analyticsUIInfo(analyticsUIInfo)
            .add(webinarCompletedItemDelegateAdapter)
            .add(emptyDelegateAdapter)
            .add(loadingDelegateAdapter)
            .add(cmeCreditPointDelegateAdapter)
            .add(documentRequiredDelegateAdapter)
            .add(cmeWantToSeeMoreByDateDelegateAdapter)
            .build()
    }

    fun createMergedUiStatesFlow(): Flow<ViewState> {
        // States from the four sources are interleaved in arrival order, and no source is favoured
        // over another.
        return merge(
            webinarCompletedItemDelegateAdapter.uiStates,
            cmeCreditPointDelegateAdapter.uiStates,
            documentRequiredDelegateAdapter.uiStates,
            cmeWantToSeeMoreByDateDelegateAdapter.uiStates
        )
    }

    /**
     * Null is passed through unchanged. The value lands on the single shared delegate instance, so
     * the last call wins for every adapter built here.
     */
    fun setSectionKey(sectionKey: String?) {
        webinarCompletedItemDelegateAdapter.sectionKey = sectionKey
    }
}
