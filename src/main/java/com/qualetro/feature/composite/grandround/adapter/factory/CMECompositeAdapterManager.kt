/*
 * Assembles a composite list adapter from a loading, an empty and a single CME item delegate. It
 * also exposes one flow of view states gathered from two streams of that item delegate. The two
 * methods do not depend on each other, and each call starts from scratch.
 */
package com.qualetro.feature.composite.grandround.adapter.factory

import com.qualetro.feature.composite.grandround.adapter.GrCmeSingleItemDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

class CMECompositeAdapterManager @Inject constructor(
    private val grCmeSingleItemDelegateAdapter: GrCmeSingleItemDelegateAdapter,
    private val loadingDelegateAdapter: LoadingDelegateAdapter,
    private val emptyDelegateAdapter: EmptyDelegateAdapter,
) {
    fun createCompositeAdapter(): CompositeAdapter {
        // A fresh builder runs on every call, but every adapter it produces is built from the same
        // injected delegate instances.
        return CompositeAdapter.Builder()
            .add(loadingDelegateAdapter)
            .add(emptyDelegateAdapter)
            .add(grCmeSingleItemDelegateAdapter)
            .build()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun createMergedUiStatesFlow(): Flow<ViewState> {
        // Values from both streams are interleaved in the order they arrive. filterIsInstance
        // drops anything that is not a ViewState, which also narrows the element type.
        return merge(
            grCmeSingleItemDelegateAdapter.uiStates,
            grCmeSingleItemDelegateAdapter.homeFeedLifecycleAnalyticsUiStates
        ).filterIsInstance<ViewState>()
    }
}
