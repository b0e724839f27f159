/*
 * Builds a composite list adapter from loading, empty and dx feed item delegates, tagged with the
 * analytics info passed in at creation, and exposes the feed delegate's UI states as a ViewState
 * flow. Callers get an instance through the assisted Factory and pass the nullable analytics info,
 * while Dagger injects the three delegates.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

class DxListingCompositeAdapterManager @AssistedInject constructor(
    val dxFeedItemDelegateAdapter: DxFeedItemDelegateAdapter,
    private val loadingDelegateAdapter: LoadingDelegateAdapter,
    private val emptyDelegateAdapter: EmptyDelegateAdapter,
    @Assisted private val analyticsUIInfo: AnalyticsUIInfo?,
) {

    @AssistedFactory
    interface Factory {
        fun create(analyticsUIInfo: AnalyticsUIInfo?): DxListingCompositeAdapterManager
    }

    /**
     * Each call builds a new CompositeAdapter, but every one of them reuses the same injected
     * delegate instances.
     */
    fun createCompositeAdapter(): CompositeAdapter {
        return CompositeAdapter.Builder()
            .analyticsUIInfo(analyticsUIInfo)
            .add(loadingDelegateAdapter)
            .add(emptyDelegateAdapter)
            .add(dxFeedItemDelegateAdapter)
            .build()
    }

    fun createMergedUiStatesFlow(): Flow<ViewState> {
        // filterIsInstance passes on only the emissions that are ViewState and drops any other
        // type that the delegate's flow emits.
        return dxFeedItemDelegateAdapter.uiStates.filterIsInstance<ViewState>()
    }
}
