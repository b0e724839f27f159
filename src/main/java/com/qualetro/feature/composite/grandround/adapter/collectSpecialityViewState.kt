/*
 * Launches the suspend speciality click handler in the adapter's delegate scope, so non-suspending
 * callers can trigger it.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.ViewState
import kotlinx.coroutines.launch

fun collectSpecialityViewState(adapter: GRFeedDelegateAdapterV2, specialityHolder: GRFeedDelegateAdapterV2.ViewHolder, state: ViewState) {
    adapter.delegateScope.launch {
        adapter.handleSpecialityItemClick(specialityHolder, state)
    }
}
