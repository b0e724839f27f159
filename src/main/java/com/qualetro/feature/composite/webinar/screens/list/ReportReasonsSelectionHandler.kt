package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.ReportReasonUiModel

/**
 * A single shared callback for chosen report reasons plus optional free text; it returns Unit.
 */
internal object ReportReasonsSelectionHandler : (List<ReportReasonUiModel>, String?) -> Unit {
    override fun invoke(
        reasons: List<ReportReasonUiModel>,
        other: String?
    ) {
        reasons.map { it.title }.toString()
    }
}
