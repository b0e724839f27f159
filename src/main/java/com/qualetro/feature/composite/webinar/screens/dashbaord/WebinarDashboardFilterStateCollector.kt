/*
 * Reacts only to apply-filter clicks in the shared filter sheet state: when filters are chosen for
 * that state's mode it opens the webinar list, otherwise it pops the child back stack, and every
 * other state is ignored.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import com.qualetro.feature.composite.cme.states.CmeFilterBottomSheetViewState
import kotlinx.coroutines.flow.FlowCollector

internal class WebinarDashboardFilterStateCollector(
    private val fragment: WebinarDashboardFragment,
) : FlowCollector<CmeFilterBottomSheetViewState> {
    override suspend fun emit(value: CmeFilterBottomSheetViewState) {
        val state = value
        if (state is CmeFilterBottomSheetViewState.OnApplyFilterClicked) {
            // Only navigate to list if filters are actually selected
            if (fragment.hasSelectedFilters(state.mode)) {
                fragment.navigateToWebinarList(state.mode)
            }
            else {
                fragment.childFragmentManager.popBackStack()
            }
        }
    }
}
