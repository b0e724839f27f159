/*
 * Builds the composite list adapter from three injected delegate adapters (loading, empty and
 * single webinar item) and exposes the single-item delegate's UI states as a flow of ViewState for
 * the screen to collect.
 */
package com.qualetro.feature.composite.webinar.adapter.factory

import com.qualetro.feature.composite.grandround.adapter.GrWebinarSingleItemDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

class WebinarCompositeAdapterManager @Inject constructor(
    private val loadingDelegateAdapter: LoadingDelegateAdapter,
    private val emptyDelegateAdapter: EmptyDelegateAdapter,
    private val grWebinarSingleItemDelegateAdapter: GrWebinarSingleItemDelegateAdapter
) {

    /**
     * Registers the loading, empty and single-item delegates in that order, so each call builds a
     * new CompositeAdapter around the same injected delegate instances.
     */
    fun createCompositeAdapter(): CompositeAdapter {
        return CompositeAdapter.Builder()
            .add(loadingDelegateAdapter)
            .add(emptyDelegateAdapter)
            .add(grWebinarSingleItemDelegateAdapter)
            .build()
    }

    fun createMergedUiStatesFlow(): Flow<ViewState> {
        // Only one source flow is merged, and filterIsInstance drops any emission from uiStates
        // that is not a ViewState, so collectors see ViewState values only.
        return merge(grWebinarSingleItemDelegateAdapter.uiStates)
            .filterIsInstance<ViewState>()
    }
}
