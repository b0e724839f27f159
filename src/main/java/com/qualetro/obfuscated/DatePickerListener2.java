/*
 * Passes a date picker's selected year, month and day, as the platform delivers them with a
 * zero-based month, straight to a static calendar utility method; no state is kept.
 */
package com.qualetro.obfuscated;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.qualetro.util.DCCalendarUtil;

public final class DatePickerListener2 implements DatePickerDialog.OnDateSetListener {
    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        DCCalendarUtil.c(datePicker, i, i2, i3);
    }
}
