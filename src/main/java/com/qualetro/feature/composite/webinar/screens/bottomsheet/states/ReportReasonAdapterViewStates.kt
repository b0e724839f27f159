/*
 * Models the single event a report-reason adapter raises, selecting a reason, carrying the chosen
 * ReportReasonUiModel as a ViewState.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.states

import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.ReportReasonUiModel
import com.qualetro.feature.core.ViewState

sealed class ReportReasonAdapterViewStates : ViewState {
    data class OnReasonSelected(val reason: ReportReasonUiModel) : ReportReasonAdapterViewStates()
}
