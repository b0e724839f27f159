/*
 * Wires the two filter bottom-sheet delegates into a composite adapter and merges both of their
 * uiStates into one ViewState flow, so the sheet gets a single event stream from the same delegate
 * instances it renders with.
 */
package com.qualetro.feature.composite.cme.view.adapters.factory

import com.qualetro.feature.composite.cme.view.adapters.CmeFilterBottomSheetDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.CmeFilterTypeBottomSheetDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class CmeFilterBottomSheetAdapterManager @Inject constructor(
    private val cmeFilterBottomSheetDelegateAdapter: CmeFilterBottomSheetDelegateAdapter,
    private val cmeFilterTypeBottomSheetDelegateAdapter: CmeFilterTypeBottomSheetDelegateAdapter
) {

    fun createCompositeAdapter(): CompositeAdapter {
        return CompositeAdapter.Builder()
            .add(cmeFilterBottomSheetDelegateAdapter)
            .add(cmeFilterTypeBottomSheetDelegateAdapter)
            .build()
    }

    /**
     * merge interleaves emissions from the two delegates as they occur and completes only after
     * both sources have completed.
     */
    fun createMergedUiStatesFlow(): Flow<ViewState> {
        return merge(
            cmeFilterBottomSheetDelegateAdapter.uiStates,
            cmeFilterTypeBottomSheetDelegateAdapter.uiStates
        )
    }
}
