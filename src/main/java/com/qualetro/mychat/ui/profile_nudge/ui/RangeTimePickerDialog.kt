package com.qualetro.mychat.ui.profile_nudge.ui

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker

/**
 * A time picker that does not let the wheel go below the time set with [setMin]: an earlier pick
 * is moved back to the minimum. Without setMin the whole day can be picked.
 */
class RangeTimePickerDialog(
    context: Context,
    listener: OnTimeSetListener,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean
) : TimePickerDialog(context, listener, hourOfDay, minute, is24HourView) {

    private var minHour = 0
    private var minMinute = 0

    fun setMin(hour: Int, minute: Int) {
        minHour = hour
        minMinute = minute
    }

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        if (hourOfDay < minHour || (hourOfDay == minHour && minute < minMinute)) {
            updateTime(minHour, minMinute)
        } else {
            super.onTimeChanged(view, hourOfDay, minute)
        }
    }
}
