/*
 * Converts between millisecond timestamps and date or time strings, and shows time and date picker
 * dialogs that report the user's choice to an OnCalendarListner as a string plus a timestamp. The
 * private helpers are building blocks, and each one formats or parses in GMT. The pickers read the
 * hour, minute or date out of a starting timestamp. When the user picks a value, they build a
 * string and turn it back into a timestamp with the matching helper. showProfileNudgeCalendar
 * switches to English before building its dialog, and the instance keeps no state between calls.
 */
package com.qualetro.mychat.ui.profile_nudge.ui

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnCalendarListner
import com.qualetro.mychat.ui.inapp.DatePickerDialogFixedNougatSpinner
import com.qualetro.mychat.ui.profile_nudge.core.extensions.convertTimeToTimestamp
import com.qualetro.util.DCValidationCalendarBModel
import com.qualetro.util.LangUtil
import com.qualetro.utilres.LocaleHelper
import com.qualetro.utilres.ResourceUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTimeUtil {
    /**
     * Formats the calendar date in GMT, so 90_000_000 ms (25 hours after the epoch) gives
     * "02-01-1970" whatever the device zone.
     */
    private fun convertDateTimeStampToDDMMYYYY(dateTimeStamp: Long): String {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        return sdf.format(Date(dateTimeStamp))
    }

    /**
     * Uses the same GMT formatting with a 24-hour time, so 90_000_000 ms gives "02-01-1970
     * 01:00:00".
     */
    private fun convertDateTimeStampToDDMMYYYYHHMMSS(dateTimeStamp: Long): String {
        val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        return sdf.format(Date(dateTimeStamp))
    }

    private fun createDateStampFromData(year: Int, monthOfYear: Int, dayOfMonth: Int): Long {
        val calendar = Calendar.getInstance()
        // monthOfYear is 1-based and is lowered by 1 for Calendar's 0-based months, so callers
        // pass 3 for March.
        calendar.set(year, monthOfYear - 1, dayOfMonth, 0, 0, 0)
        // Calendar.getInstance starts from the current instant, and set(...) leaves MILLISECOND
        // alone, so without this line the stamp would carry the current time's millisecond part.
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.timeZone = TimeZone.getTimeZone("GMT")
        return calendar.timeInMillis
    }

    /**
     * Works like createDateStampFromData but also takes the time of day: it expects a 1-based
     * month, keeps the seconds and zeroes the milliseconds.
     */
    private fun createDateTimeStampFromData(
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
        hour: Int,
        min: Int,
        sec: Int
    ): Long {
        val calendar = Calendar.getInstance()
        calendar.set(year, monthOfYear - 1, dayOfMonth, hour, min, sec)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.timeZone = TimeZone.getTimeZone("GMT")
        return calendar.timeInMillis
    }


    private fun getHourAndMinuteFromDateTimeStamp(milliseconds: Long): Pair<Int, Int> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliseconds
        // The zone switches to GMT after the instant is set, so the fields read next are GMT
        // values; 90_000_000 ms returns (1, 0).
        calendar.timeZone = TimeZone.getTimeZone("GMT")
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        return Pair(hour, minute)
    }

    /**
     * Parses "dd-MM-yyyy HH:mm:ss" as GMT and returns 0 instead of throwing when the text does not
     * parse; "02-01-1970 01:00:00" gives 90_000_000.
     */
    private fun getTimestampFromFormattedStringDDMMYYHHMMSS(formattedDateTime: String): Long {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("GMT") // Set the desired time zone
        try {
            val date = dateFormat.parse(formattedDateTime)
            return date?.time ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }
    /**
     * Only hours and minutes are parsed, so the result counts from 1 January 1970 GMT: "01:30"
     * gives 5_400_000, and text that does not parse gives 0.
     */
    private fun getTimestampFromFormattedStringHHMM(formattedDateTime: String): Long {
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("GMT") // Set the desired time zone
        try {
            val date = dateFormat.parse(formattedDateTime)
            return date?.time ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }
    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in GMT and returns the milliseconds as decimal text, so
     * "1970-01-02 01:00:00" gives "90000000"; a ParseException yields an empty string.
     */
    fun convertDateStringToTimestampString(dateString: String): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("GMT") // Set the desired time zone
        return try {
            val date = dateFormat.parse(dateString)
            val timestampInMillis = date?.time ?: 0
            timestampInMillis.toString()
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }


    /**
     * Shows a time picker that starts at hour:min and hands minHour:minMinute to setMin. The
     * choice is reported as zero-padded "HH:mm" text, e.g. 9 and 5 become "09:05", together with
     * the timestamp that convertTimeToTimestamp gives for that text.
     */
    fun onlyTimePicker(
        context: Context,
        callBack: OnCalendarListner?,
        hour : Int,
        min: Int,
        minHour : Int = 0,
        minMinute : Int = 0,
    ) {
        var timePickerDialog = RangeTimePickerDialog(
            context, { view, hourOfDay, minuteofHour ->
                val time = "${String.format("%02d", hourOfDay)}:${String.format("%02d",minuteofHour)}"
                val timestamp = time.convertTimeToTimestamp()
                // With a null callBack the dialog still shows, but the selection is not reported
                // anywhere.
                if (callBack != null) {
                    callBack.getSelectedDataWithTimestamp(time, timestamp)
                }

            }, hour , min, true
        )
        timePickerDialog.setMin(minHour,minMinute)
        timePickerDialog.show()

    }
    /**
     * Opens a time picker at the GMT hour and minute of dateTimestamp and passes that same time to
     * setMin. The picked time is joined to the timestamp's GMT date, with seconds fixed at 00, and
     * parsed back in GMT. For 90_000_000 and a pick of 14:30, the callback gets "02-01-1970
     * 14:30:00" and 138_600_000.
     */
    fun timePicker(
        context: Context,
        callBack: OnCalendarListner?,
        dateTimestamp: Long
    ) {
        val (hour,minute) = getHourAndMinuteFromDateTimeStamp(dateTimestamp)
        val date = convertDateTimeStampToDDMMYYYY(dateTimestamp)

        var timePickerDialog = RangeTimePickerDialog(
            context, { view, hourOfDay, minuteofHour ->
                val dateTime = date + " ${String.format("%02d", hourOfDay)}:${String.format("%02d",minuteofHour)}:00"
                val timestamp = getTimestampFromFormattedStringDDMMYYHHMMSS(dateTime)
                if (callBack != null) {
                    callBack.getSelectedDataWithTimestamp(dateTime,timestamp)
                }

            }, hour , minute, false
        )
        timePickerDialog.setMin(hour,minute)
        timePickerDialog.show()


    }

    fun showProfileNudgeCalendar(
        context: Context,
        type: String,
        listener: OnCalendarListner,
        validation: DCValidationCalendarBModel? = DCValidationCalendarBModel()
    ) {
        // The English locale is set before the dialog is built; LangUtil.setCurrentLang switches
        // back once the dialog closes, with or without a date.
        LocaleHelper.setLocale(context, "en")
        val calender = Calendar.getInstance()
        // validation and its default_date must both be non-null, or this !! throws, even though
        // the parameter type allows null.
        calender.time = Date(validation?.default_date!!)
        // Setting GMT after the time makes the year, month, day and time read below into GMT
        // values, which match the GMT formatters used on selection.
        calender.timeZone = TimeZone.getTimeZone("GMT")
        var selectedStringDateFormat = ""
        var day: Int = 0
        var month: Int = 0
        var year: Int = 0
        var hour: Int = 0
        var minute: Int = 0
        var second: Int = 0

        // Only "date_time" keeps the default date's time of day. Other types leave hour, minute
        // and second at 0 and take their stamp from createDateStampFromData instead.
        if (type == "date_time") {
            hour = calender.get(Calendar.HOUR_OF_DAY) // Get hour in 24-hour format
            minute = calender.get(Calendar.MINUTE)     // Get minute
            second = calender.get(Calendar.SECOND)     // Get second
        }
        // Exactly API 24 gets DatePickerDialogFixedNougatSpinner with a Holo light theme wrapper,
        // and every other level gets a plain DatePickerDialog. The two date-set listeners are
        // identical, so a change to one must be copied to the other.
        val dpd: DatePickerDialog = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            DatePickerDialogFixedNougatSpinner(
                ContextThemeWrapper(
                    context,
                    android.R.style.Theme_Holo_Light_Dialog
                ),
                DatePickerDialog.OnDateSetListener { _, selectedYear, monthOfYear, dayOfMonth ->
                    year = selectedYear
                    // The picker reports 0-based months, while the helpers and formats here take
                    // 1-based months.
                    month = monthOfYear + 1
                    day = dayOfMonth
                    val timestamp = if (type == "date_time") {
                        createDateTimeStampFromData(year, month, day, hour, minute, second)
                    } else {
                        createDateStampFromData(year, month, day)
                    }
                    // For 5 March 2024, "year_month" gives "03-2024", "year" gives "2024", "month"
                    // gives "03", and any other type except "date_time" gives "5-03-2024", since
                    // only the month is zero-padded. "date_time" formats the stamp in GMT with the
                    // default date's time.
                    val formatted = when (type) {
                        "year_month" -> "${if (month.toString().length == 1) "0$month" else month}-$selectedYear"
                        "date_time" -> convertDateTimeStampToDDMMYYYYHHMMSS(timestamp)
                        "year" -> year.toString()
                        "month" -> if (month.toString().length == 1) "0$month" else month.toString()
                        else -> "$day-${if (month.toString().length == 1) "0$month" else month}-$selectedYear"
                    }
                    selectedStringDateFormat = formatted
                    listener.getSelectedDataWithTimestamp(formatted, timestamp)
                    LangUtil.setCurrentLang(ApplicationLifecycleManager.mActivity)
                },
                calender.get(Calendar.YEAR),
                calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH)
            )
        } else {
            DatePickerDialog(
                context,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                DatePickerDialog.OnDateSetListener { _, selectedYear, monthOfYear, dayOfMonth ->
                    year = selectedYear
                    month = monthOfYear + 1
                    day = dayOfMonth
                    val timestamp = if (type == "date_time") {
                        createDateTimeStampFromData(year, month, day, hour, minute, second)
                    } else {
                        createDateStampFromData(year, month, day)
                    }
                    val formatted = when (type) {
                        "year_month" -> "${if (month.toString().length == 1) "0$month" else month}-$selectedYear"
                        "date_time" -> convertDateTimeStampToDDMMYYYYHHMMSS(timestamp)
                        "year" -> year.toString()
                        "month" -> if (month.toString().length == 1) "0$month" else month.toString()
                        else -> "$day-${if (month.toString().length == 1) "0$month" else month}-$selectedYear"
                    }
                    selectedStringDateFormat = formatted
                    listener.getSelectedDataWithTimestamp(formatted, timestamp)
                    LangUtil.setCurrentLang(ApplicationLifecycleManager.mActivity)
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH)
            )
        }

        val window = dpd.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Perform any additional configurations or actions if validation is not null
        if (validation != null) {
            // A bound of 0 means no limit, because the picker's min or max date is set only when
            // the value is nonzero.
            if (validation.start_date != 0L) {
                dpd.datePicker.minDate = validation.start_date
            }
            if (validation.last_date != 0L) {
                dpd.datePicker.maxDate = validation.last_date
            }
            validation.default_date
        }

        // The spinners are found by their platform ids, looked up by name in the "android"
        // package. "year_month" hides the day, "year" hides the day and month, and "month" hides
        // the day and year, while "date_time" and other types keep all three.
        when (type) {
            "year_month" -> {
                val monthDayLayout = dpd.datePicker.findViewById<View>(context.resources.getIdentifier("day", "id", "android"))
                monthDayLayout.visibility = View.GONE

            }
            "year" -> {
                val monthDayLayout = dpd.datePicker.findViewById<View>(context.resources.getIdentifier("day", "id", "android"))
                monthDayLayout.visibility = View.GONE
                val yearLayout = dpd.datePicker.findViewById<View>(context.resources.getIdentifier("month", "id", "android"))
                yearLayout.visibility = View.GONE
            }
            "month" -> {
                val monthDayLayout = dpd.datePicker.findViewById<View>(context.resources.getIdentifier("day", "id", "android"))
                monthDayLayout.visibility = View.GONE
                val yearLayout = dpd.datePicker.findViewById<View>(context.resources.getIdentifier("year", "id", "android"))
                yearLayout.visibility = View.GONE

            }
        }

        val dpdWindow = dpd.window
        if (dpdWindow != null) {
            dpdWindow.setGravity(Gravity.CENTER)
        }
        // The dialog is its own positive listener: DatePickerDialog answers BUTTON_POSITIVE by
        // calling its OnDateSetListener with the current picker values, so "ok" is what runs the
        // listeners above.
        dpd.setButton(
            DialogInterface.BUTTON_POSITIVE,
            ResourceUtils.getResourceString(context,R.string.ok),
            dpd
        )
        // Cancelling reports no date to the listener.
        dpd.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            ResourceUtils.getResourceString(context,R.string.cancel),
            DialogInterface.OnClickListener { _, _ -> dpd.cancel() }
        )
        dpd.setOnDismissListener { LangUtil.setCurrentLang(ApplicationLifecycleManager.mActivity) }
        dpd.show()
    }

    companion object {
        private val TAG = "DateTimeUtil"
    }
}
