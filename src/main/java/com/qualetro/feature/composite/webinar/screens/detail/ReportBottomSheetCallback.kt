package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.ReportReasonUiModel

/**
 * Report bottom sheet submit: collects the titles of the selected reasons.
 */
internal class ReportBottomSheetCallback : (List<ReportReasonUiModel>, String) -> Unit {
    override fun invoke(reasons: List<ReportReasonUiModel>, details: String) {
        // An empty reasons list yields an empty title list.
        val reasonTitles = reasons.map { it.title }
        reasonTitles.toString()
    }
}
