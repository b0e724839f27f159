package com.qualetro.feature.composite.webinar.screens.dashbaord

/**
 * What the webinar dashboard's tabs ask of one another through the shared view model.
 */
sealed class WebinarDashBoardViewState {
    /** A tab with nothing to show sends the dashboard back to its first (all) tab. */
    class SwitchToAllTab : WebinarDashBoardViewState()

    /** The dashboard's filter button asks the completed tab to open its date filter. */
    data object OpenCompletedDateFilter : WebinarDashBoardViewState()
}
