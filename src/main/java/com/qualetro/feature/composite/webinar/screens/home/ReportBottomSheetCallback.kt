/*
 * Maps the given report reasons to their titles and renders that list as a string.
 */
package com.qualetro.feature.composite.webinar.screens.home

import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.ReportReasonUiModel

internal fun WebinarHomeFragment.showReportBottomSheetCallback(
    reasons: List<ReportReasonUiModel>,
    label: String,
) {
    reasons.map { it.title }.toString()
}
