package com.qualetro.feature.composite.doctalk.adapter.factory

import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

/**
 * Manager for the DocTalks Composite Adapter.
 * Centralizes all sub-adapter definitions and UI state merging.
 */
class DoctalkCompositeAdapterManager @Inject constructor(
    private val loadingDelegateAdapter: LoadingDelegateAdapter,
    private val emptyDelegateAdapter: EmptyDelegateAdapter,
    private val grDocTalkDelegateAdapter: GrDocTalkDelegateAdapter
) {

    /**
     * Creates the composite adapter with all registered delegates.
     */
    fun createCompositeAdapter(): CompositeAdapter {
        // Each call builds a new adapter, but every adapter shares the same injected delegate
        // instances.
        return CompositeAdapter.Builder()
            .add(loadingDelegateAdapter)
            .add(emptyDelegateAdapter)
            .add(grDocTalkDelegateAdapter)
            .build()
    }

    /**
     * Returns a merged Flow of all UI states from sub-adapters.
     * Only [ViewState] emissions are passed through.
     */
    fun createMergedUiStatesFlow(): Flow<ViewState> {
        // Both sources are collected concurrently, so their states interleave in arrival order.
        // Emissions that are not a ViewState are dropped, and the merged flow completes only after
        // both sources complete.
        return merge(
            grDocTalkDelegateAdapter.uiStates,
            grDocTalkDelegateAdapter.videoPlayerUiStates
        ).filterIsInstance<ViewState>()
    }
}
