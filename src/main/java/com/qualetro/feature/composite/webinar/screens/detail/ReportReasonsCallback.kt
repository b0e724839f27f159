package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.ReportReasonUiModel

/**
 * Collects the titles of the selected report reasons; the result is not used further.
 */
internal class ReportReasonsCallback : (List<ReportReasonUiModel>, String) -> Unit {
    /**
     * The notes argument is never read; an empty list still maps without error.
     */
    override fun invoke(reasons: List<ReportReasonUiModel>, notes: String) {
        reasons.map { it.title }.toString()
    }
}
