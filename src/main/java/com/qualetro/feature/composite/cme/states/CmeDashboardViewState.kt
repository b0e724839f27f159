/*
 * Events a dashboard view emits: fresh data, an applied filter, a chosen date range, or a switch
 * to another tab.
 */
package com.qualetro.feature.composite.cme.states

import com.qualetro.feature.composite.cme.model.CmeCreditDateUiModel
import com.qualetro.feature.core.ViewState

sealed class CmeDashboardViewState: ViewState {
    /**
     * The payload is typed as Any, so a receiver must cast it itself.
     */
    data class DataUpdated(val data: Any): CmeDashboardViewState()
    data class FilterApplied(val filterData: String): CmeDashboardViewState()
    data class DateRangeSelected(val selectedDateRadioUi: CmeCreditDateUiModel? = null): CmeDashboardViewState()
    /**
     * Each tab-switch reason defaults to a fixed string when omitted, so two bare instances
     * compare equal.
     */
    data class SwitchToAllTab(val reason: String = "no_completed_data"): CmeDashboardViewState()
    data class SwitchToUpcomingTab(val reason: String = "view_all_clicked"): CmeDashboardViewState()
}
