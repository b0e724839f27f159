/*
 * Function object taking report reasons and an entity code; it builds a string from the reasons'
 * titles and returns Unit.
 */
package com.qualetro.feature.composite.webinar.usecase

import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.ReportReasonUiModel

internal class ReportBottomSheetReasonsAction : (List<ReportReasonUiModel>, String) -> Unit {
    override fun invoke(
        reasons: List<ReportReasonUiModel>,
        entityCode: String,
    ) {
        reasons.map { it.title }.toString()
    }
}
