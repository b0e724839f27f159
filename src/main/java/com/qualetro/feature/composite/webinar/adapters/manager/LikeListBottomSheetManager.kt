package com.qualetro.feature.composite.webinar.adapters.manager

import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.webinar.adapters.LikeListItemDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.CompositeAdapter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class LikeListBottomSheetManager @Inject constructor(
    private val likeListItemDelegateAdapter: LikeListItemDelegateAdapter
) {
    
    /**
     * Creates and returns a CompositeAdapter instance that is already
     * configured with all of its required delegate adapters.
     */
    fun createCompositeAdapter(analyticsUIInfo: AnalyticsUIInfo? = null): CompositeAdapter {
        // Each call builds a new CompositeAdapter, but every one shares the same injected
        // likeListItemDelegateAdapter instance.
        return CompositeAdapter.Builder()
            .analyticsUIInfo(analyticsUIInfo)
            .add(likeListItemDelegateAdapter)
            .build()
    }
    
    /**
     * A Flow that merges all public uiStates from the delegate adapters
     * in this bottom sheet scope.
     */
    fun createMergedUiStatesFlow(): Flow<ViewState> {
        // With a single source, merge passes that flow's emissions through unchanged.
        return merge(
            likeListItemDelegateAdapter.uiStates
        )
    }
    
    // Helper method to set context on delegates
    fun setContextOnChildren(entityCode: String?, status: WebinarStatus?) {
        // Both values are forwarded as given, nulls included, to the one delegate this manager
        // holds.
        likeListItemDelegateAdapter.setParentContext(entityCode, status)
    }
}
