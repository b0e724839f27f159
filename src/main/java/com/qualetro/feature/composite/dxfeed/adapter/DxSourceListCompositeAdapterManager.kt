/*
 * Wraps the single dx source item delegate in a composite adapter and exposes that delegate's UI
 * states as the state flow.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.composite.webinar.screens.bottomsheet.adapter.DxSourceItemDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DxSourceListCompositeAdapterManager @Inject constructor(private val dxSourceItemDelegateAdapter: DxSourceItemDelegateAdapter) {

    fun createCompositeAdapter(): CompositeAdapter {
        return CompositeAdapter.Builder()
            .add(dxSourceItemDelegateAdapter)
            .build()
    }

    fun createMergedUiStatesFlow(): Flow<ViewState> {
        // The delegate's flow is returned as it is, with no filtering, so it must already emit
        // ViewState.
        return dxSourceItemDelegateAdapter.uiStates
    }
}
