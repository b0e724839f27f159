package com.qualetro.mychat.ui.inapp

import android.app.DatePickerDialog
import android.content.Context

/**
 * The date picker that the calendar helpers open on Android 7.0 in a Holo (spinner) theme wrapper,
 * the form in which that release shows the spinner.
 */
class DatePickerDialogFixedNougatSpinner(
    context: Context,
    listener: OnDateSetListener?,
    year: Int,
    monthOfYear: Int,
    dayOfMonth: Int
) : DatePickerDialog(context, listener, year, monthOfYear, dayOfMonth)
