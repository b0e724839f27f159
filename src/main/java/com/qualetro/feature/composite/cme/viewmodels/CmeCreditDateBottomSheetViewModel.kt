/*
 * Builds the fixed list of date-range options for the credit date picker: last 30 days, last 3
 * months, then the current year and the five before it, with only the 30-day option selected at
 * first.
 */
package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.feature.composite.cme.model.CmeCreditDateUiModel
import com.qualetro.feature.core.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Calendar

import javax.inject.Inject

@HiltViewModel
public class CmeCreditDateBottomSheetViewModel @Inject constructor(
    public val localizationManager: LocalizationManager
) : BaseViewModel() {
    /**
     * Read once when the view model is created. The year options do not change while it lives.
     */
    public val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    public val radioButtonList: List<CmeCreditDateUiModel> = mutableListOf<CmeCreditDateUiModel>().apply {
        add(
            CmeCreditDateUiModel(
                id = 100,
                key = 30,
                value = getLocalKey(CMELocaleEnum.CME_LAST_30_DAYS),
                dateRangeType = "DAYS",
                duration = 30,
                isCustomDateRange = false,
                isRadioButtonSelected = true
            )
        )
        add(
            CmeCreditDateUiModel(
                id = 101,
                key = 3,
                value = getLocalKey(CMELocaleEnum.CME_LAST_3_MONTH),
                dateRangeType = "MONTHS",
                duration = 3,
                isCustomDateRange = false,
                isRadioButtonSelected = false
            )
        )
        // Current year and the five years before it, newest first
        for (year in currentYear downTo currentYear - 5) {
            add(CmeCreditDateUiModel(id = year, key = year, value = year.toString(), dateRangeType = "YEAR", duration = year, isCustomDateRange = false, isRadioButtonSelected = false))
        }
    }

    private fun getLocalKey(cmele: CMELocaleEnum): String = localizationManager.getLocaleString(cmele)
}
