/*
 * Routes the date picked in a DatePickerDialog to one of two DCCalendarUtil handlers, chosen by
 * the mode fixed at construction. The holders, label, target and listener are passed on unchanged,
 * together with the picked date.
 */
package com.qualetro.obfuscated

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.qualetro.listener.OnCalendarListner
import com.qualetro.util.DCCalendarUtil
import kotlin.jvm.internal.Ref

class CalendarDateSetListener(
    private val yearRef: Ref.IntRef,
    private val monthRef: Ref.IntRef,
    private val dayRef: Ref.IntRef,
    private val label: String?,
    private val targetRef: Ref.ObjectRef<*>,
    private val listener: OnCalendarListner?,
    private val mode: Int
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // Mode 0 takes the legacy handler and every other mode takes the formatted one. The month
        // is forwarded as DatePicker gives it, zero-based.
        when (mode) {
            LEGACY -> DCCalendarUtil.onDateSetLegacy(yearRef, monthRef, dayRef, label, targetRef, listener, view, year, month, day)
            else -> DCCalendarUtil.onDateSetFormatted(yearRef, monthRef, dayRef, label, targetRef, listener, view, year, month, day)
        }
    }

    private companion object {
        const val LEGACY = 0
    }
}
