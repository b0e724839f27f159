/*
 * Describes one credit-points row for a delegate adapter, made of a title, a date-range model,
 * optional webinar and CME point values and a root product type. id() keys the row by its title
 * model. content() flattens the title text, the date fields and the point values into a Content
 * value, so equality of two Content values compares every one of them.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

/**
 * rootProductType falls back to GRProductType.CME.id only when the argument is omitted; passing
 * null keeps null.
 */
data class CmeCreditPointUiModel(
    val title: TextUiModel,
    val dateUiModel : CmeCreditDateUiModel,
    val webinarPoints: Double? = null,
    val cmeCreditPoints: Double? = null,
    val rootProductType : Int? = GRProductType.CME.id
) : DelegateAdapterItem {
    override fun toString(): String {
        return "CmeCreditPointUiModel(title=$title, dateUiModel=$dateUiModel, webinarPoints=$webinarPoints, cmeCreditPoints=$cmeCreditPoints, rootProductType=$rootProductType)"
    }

    /**
     * Two rows with equal title models report the same id even when their dates or points differ.
     */
    override fun id(): TextUiModel {
        return title
    }

    override fun content(): Any {
        return Content(
            title = title.title,
            startDateKey = dateUiModel.startDateKey,
            endDateKey = dateUiModel.endDateKey,
            dateRangeValue = dateUiModel.value,
            dateRangeType = dateUiModel.dateRangeType,
            duration = dateUiModel.duration,
            isCustomDateRange = dateUiModel.isCustomDateRange,
            isRadioButtonSelected = dateUiModel.isRadioButtonSelected,
            webinarPoints = webinarPoints,
            cmeCreditPoints = cmeCreditPoints,
            rootProductType = rootProductType
        )
    }

    data class Content(
        val title: String,
        val startDateKey: String?,
        val endDateKey: String?,
        val dateRangeValue: String?,
        val dateRangeType: String?,
        val duration: Int?,
        val isCustomDateRange: Boolean,
        val isRadioButtonSelected: Boolean,
        val webinarPoints : Double?,
        val cmeCreditPoints: Double?,
        val rootProductType: Int?
    )
}
