/*
 * Builds a composite adapter holding only the report-reason delegate and exposes that delegate's
 * events as a ViewState flow. createMergedUiStatesFlow merges that single source, then keeps only
 * emissions that are ViewState instances.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.adapter

import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

class ReportBottomSheetAdapterManager @Inject constructor(val reportReasonDelegateAdapter: ReportReasonDelegateAdapter) {
    fun createCompositeAdapter(): CompositeAdapter {
        return CompositeAdapter.Builder().add(reportReasonDelegateAdapter).build()
    }

    fun createMergedUiStatesFlow(): Flow<ViewState> {
        return merge(reportReasonDelegateAdapter.uiStates)
            .filterIsInstance<ViewState>()
    }
}
