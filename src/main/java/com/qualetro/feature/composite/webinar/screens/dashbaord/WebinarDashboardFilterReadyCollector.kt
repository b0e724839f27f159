/*
 * Shows the toolbar filter button on true and hides it on false; a value that arrives while
 * binding is null is dropped.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import kotlinx.coroutines.flow.FlowCollector

internal class WebinarDashboardFilterReadyCollector(
    private val fragment: WebinarDashboardFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding?.toolbarWebinarDashboard?.setFilterButtonVisible(value)
    }
}
