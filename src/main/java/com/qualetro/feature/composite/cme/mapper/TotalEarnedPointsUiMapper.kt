/*
 * Turns the earned-points summary into the credits card item for the delegate adapter list. The
 * heading is a localized template whose |#X#| placeholder is replaced by the total points after
 * truncateZeros. The card carries a preset custom date range from the summary's start and end
 * dates. The webinar points, CME points and root product type are copied across unchanged.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.model.TotalPointEarnedDataModel
import com.qualetro.feature.composite.cme.model.CmeCreditDateUiModel
import com.qualetro.feature.composite.cme.model.CmeCreditPointUiModel
import com.qualetro.feature.composite.cme.model.truncateZeros
import com.qualetro.feature.composite.cme.utils.DateUtil
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class TotalEarnedPointsUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    ) : Mapper<TotalPointEarnedDataModel, DelegateAdapterItem> {
    override fun convert(from: TotalPointEarnedDataModel): DelegateAdapterItem {

        // The date entry keeps the raw start and end strings as keys. Its display value is both
        // dates formatted by DateUtil and joined with " - ". It is fixed to id 1 and range type
        // CUSTOM, with its radio button selected.
        return CmeCreditPointUiModel(
            title =  TextUiModel(
                title = localizationManager.getLocaleString(
                    CMELocaleEnum.CREDITS_WITH_COUNT
                ).replace("|#X#|", from.totalPointsEarned.truncateZeros())
            ),
            dateUiModel = CmeCreditDateUiModel(
                id = 1,
                startDateKey = from.starDate,
                endDateKey = from.endDate,
                value = DateUtil.formatDateStringToString( from.starDate) +
                    " - " +
                    DateUtil.formatDateStringToString( from.endDate),
                dateRangeType = "CUSTOM",
                isRadioButtonSelected = true
            ),
            webinarPoints = from.webinarPointsEarned,
            cmeCreditPoints = from.cmePointsEarned,
            rootProductType = from.rootProductType
        )
    }
}
