package com.qualetro.feature.composite.cme.viewmodels

import android.app.Application
import com.qualetro.data.core.util.LocaleKey
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The credit-date sheet's choices: the two relative ranges first, the last 30 days selected, then the
 * current year and the five before it, newest first; each choice carries the key, range type and
 * duration that the sheet hands on to the completed list's request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmeCreditDateSheetTest {

    private val localization = object : LocalizationManager {
        override fun getString(key: String) = key
        override fun getLocaleString(key: LocaleKey) = key.defaultValue
    }

    @Test
    fun presetsStartWithTheRelativeRangesAndListTheLastSixYears() {
        val options = CmeCreditDateBottomSheetViewModel(localization).radioButtonList
        val year = Calendar.getInstance().get(Calendar.YEAR)

        assertEquals(listOf(100, 101) + (year downTo year - 5).toList(), options.map { it.id })
        assertEquals(listOf(true) + List(7) { false }, options.map { it.isRadioButtonSelected })
        assertEquals(listOf("DAYS", "MONTHS") + List(6) { "YEAR" }, options.map { it.dateRangeType })
        assertEquals(listOf(30, 3) + (year downTo year - 5).toList(), options.map { it.duration })
        assertEquals(CMELocaleEnum.CME_LAST_30_DAYS.defaultValue, options[0].value)
        assertEquals(year.toString(), options[2].value)
        assertEquals(false, options.any { it.isCustomDateRange })
    }
}
