/*
 * Adapts DatePickerDialog's date callback into a static DateTimeUtil call. It forwards the stored
 * Ref.IntRef boxes, format string, util instance, result box and calendar listener, followed by
 * the picker and the chosen year, month and day.
 */
package com.qualetro.obfuscated

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.qualetro.listener.OnCalendarListner
import com.qualetro.mychat.ui.profile_nudge.ui.DateTimeUtil
import kotlin.jvm.internal.Ref

/** Forwards a picked date to [DateTimeUtil]; [mode] selects the handler. */
class DateTimePickerListener(
    @JvmField val yearRef: Ref.IntRef?,
    @JvmField val monthRef: Ref.IntRef?,
    @JvmField val dayRef: Ref.IntRef?,
    @JvmField val dateFormat: String?,
    @JvmField val dateTimeUtil: DateTimeUtil?,
    @JvmField val currentYearRef: Ref.IntRef?,
    @JvmField val currentMonthRef: Ref.IntRef?,
    @JvmField val currentDayRef: Ref.IntRef?,
    @JvmField val resultRef: Ref.ObjectRef<*>?,
    @JvmField val listener: OnCalendarListner?,
    @JvmField val mode: Int
) : DatePickerDialog.OnDateSetListener {

    /**
     * DatePickerDialog reports month zero-based, so 0 is January. The value is passed on as
     * received, and this listener does no adjustment of its own.
     */
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Mode 0 calls onDatePicked and any other value calls onDateTimePicked, each with the same
        // arguments in the same order.
        when (mode) {
            0 -> DateTimeUtil.onDatePicked(yearRef, monthRef, dayRef, dateFormat, dateTimeUtil, currentYearRef, currentMonthRef, currentDayRef, resultRef, listener, picker, year, month, dayOfMonth)
            else -> DateTimeUtil.onDateTimePicked(yearRef, monthRef, dayRef, dateFormat, dateTimeUtil, currentYearRef, currentMonthRef, currentDayRef, resultRef, listener, picker, year, month, dayOfMonth)
        }
    }
}
