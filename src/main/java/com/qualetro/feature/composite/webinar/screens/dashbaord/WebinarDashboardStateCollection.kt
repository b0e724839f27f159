/*
 * Collects the shared dashboard state until cancelled, handing each state to the dashboard state
 * collector.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

internal suspend fun WebinarDashboardFragment.collectDashboardState() {
    webinarDashboardSharedViewModel.dashboardState.collect(
        WebinarDashboardStateCollector(this),
    )
}
