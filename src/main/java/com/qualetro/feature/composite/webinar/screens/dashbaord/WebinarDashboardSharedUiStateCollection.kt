/*
 * Collects shared UI states until cancelled, routing them to the filter-state collector that
 * handles apply-filter clicks.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

internal suspend fun WebinarDashboardFragment.collectSharedUiStates() {
    webinarDashboardSharedViewModel.sharedUiStates.collect(
        WebinarDashboardFilterStateCollector(this),
    )
}
