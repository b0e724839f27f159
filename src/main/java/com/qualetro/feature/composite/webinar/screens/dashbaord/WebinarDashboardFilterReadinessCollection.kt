/*
 * Collects the filter-ready flag until cancelled, letting a collector show or hide the filter
 * button.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

internal suspend fun WebinarDashboardFragment.collectFilterDataReadiness() {
    viewModel.filterDataReady.collect(
        WebinarDashboardFilterReadyCollector(this),
    )
}
