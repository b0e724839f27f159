/*
 * Shows a spinner-style date picker dialog and reports the chosen date to an OnCalendarListner as
 * a string. showCalendar forces the English locale and builds the dialog. On API level N it uses a
 * Nougat-specific subclass; on other levels it uses the platform DatePickerDialog. It hides day or
 * month spinners according to type, then applies the min, max and default dates from the
 * validation model. On a date set, the listener gets a year, a year-month with day 01, or a full
 * date. The app language is restored in that callback and again on any dismissal.
 */
package com.qualetro.util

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
import com.qualetro.utilres.LocaleHelper
import com.qualetro.utilres.ResourceUtils
import java.util.Calendar
import java.util.Locale

class DCCalendarUtil {

    companion object{
        private val TAG = "DCCalendarUtil"
    }

    /**
     * The type "year" yields only the year, "year_month" yields the month with day fixed at 01,
     * and any other value yields a full date. If no validation model is given, a fresh
     * DCValidationCalendarBModel is used.
     */
    fun showCalendar(context: Context, type: String, listner: OnCalendarListner,
                     validation: DCValidationCalendarBModel? = DCValidationCalendarBModel()
    ) {
        val picker = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { _, _, _, _ ->
            TODO("Not yet implemented")
        }, -1, -1, -1).datePicker

        // validation and its start_date must be non-null. Otherwise the !! throws before any
        // dialog appears.
        picker.minDate = validation!!.start_date!!
        // English is forced while the picker is built. LangUtil.setCurrentLang restores the app
        // language once the picker closes, with or without a date.
        LocaleHelper.setLocale(context, "en")

        // This holds the formatted result. Only the date-set callbacks write it, just before
        // passing it to the listener.
        var selectedDate = ""
        // The current date in the default time zone seeds the initial selection; a non-zero
        // default_date replaces it once the picker is built.
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        // These are captured and overwritten by the date-set callbacks. Until a date is set they
        // stay 0.
        var year = 0
        var month = 0
        var day = 0
            // Only API level N exactly takes this branch. It wraps the context in the Holo light
            // dialog theme.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                val contextThemeWrapper = ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog)
                val datePickerDialog = DatePickerDialogFixedNougatSpinner(
                    contextThemeWrapper,
                    DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, dayOfMonth ->
                        year = selectedYear
                        // DatePicker months are 0-based, so 1 is added. A picked selectedMonth of
                        // 2 becomes 3 and is padded to "03". The day is not padded, so day 5 gives
                        // year + "-03-5".
                        month = selectedMonth + 1
                        day = dayOfMonth
                        if (type.equals("year")) {
                            selectedDate = year.toString()
                        } else if (type.equals("year_month")) {
                            // In year_month mode the day is always reported as 01, whatever the
                            // spinner shows.
                            selectedDate = selectedYear.toString() + "-" + (if (month.toString().length == 1) "0" + month else month.toString()) + "-01"
                        } else {
                            selectedDate = selectedYear.toString() + "-" + (if (month.toString().length == 1) "0" + month else month.toString()) + "-" + day
                        }
                        listner.getSelectedData(selectedDate)
                        // The language is restored right after the listener gets the date.
                        LangUtil.setCurrentLang(ApplicationLifecycleManager.mActivity)
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                datePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // hide the platform day (and month) spinners for the reduced picker types
                if (type.equals("year")) {
                    // The spinner views are found by looking up the android package's ids by name
                    // at runtime.
                    datePickerDialog.datePicker.findViewById<View>(context.resources.getIdentifier("day", "id", "android")).visibility = View.GONE
                    datePickerDialog.datePicker.findViewById<View>(context.resources.getIdentifier("month", "id", "android")).visibility = View.GONE
                } else if (type.equals("year_month")) {
                    datePickerDialog.datePicker.findViewById<View>(context.resources.getIdentifier("day", "id", "android")).visibility = View.GONE
                }
                // A value of 0 means the bound is not set, and the picker keeps its own limit.
                if (validation.start_date != 0L) {
                    datePickerDialog.datePicker.minDate =
                        validation.start_date!!
                }
                if (validation.last_date != 0L) {
                    datePickerDialog.datePicker.maxDate =
                        validation.last_date!!
                }
                // A non-zero default_date replaces today's date. Calendar.getInstance splits it
                // into year, month and day in the default time zone.
                if (validation.default_date != 0L) {
                    val defaultCal = Calendar.getInstance()
                    defaultCal.timeInMillis = validation.default_date
                    datePickerDialog.datePicker.updateDate(defaultCal.get(Calendar.YEAR), defaultCal.get(Calendar.MONTH), defaultCal.get(Calendar.DAY_OF_MONTH))
                }

                datePickerDialog.window!!.setGravity(Gravity.CENTER)
                // The dialog itself serves as the OK listener. DatePickerDialog handles the
                // positive button by calling its date-set callback with the spinner values.
                datePickerDialog.setButton(
                    DatePickerDialog.BUTTON_POSITIVE,
                    ResourceUtils.getResourceString(context, R.string.ok),
                    datePickerDialog
                )
                // cancel() also dismisses the dialog, so the dismiss listener below still runs.
                datePickerDialog.setButton(
                    DatePickerDialog.BUTTON_NEGATIVE,
                    ResourceUtils.getResourceString(context, R.string.cancel),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(p0: DialogInterface?, p1: Int) {
                            datePickerDialog.cancel()
                        }
                    }
                )
                // This runs for every way the dialog closes, so after a date set setCurrentLang
                // runs twice: once in the callback and once here.
                datePickerDialog.setOnDismissListener { LangUtil.setCurrentLang(ApplicationLifecycleManager.mActivity) }
                datePickerDialog.show()
            } else {
                // year is still 0 at this point on every call, so the dialog always opens at
                // today's date before default_date is applied.
                if(year == 0){
                    year = calendar.get(Calendar.YEAR)
                    month = calendar.get(Calendar.MONTH)
                    day = calendar.get(Calendar.DATE)
                }
                // Every API level other than N takes this branch, which passes the Holo light
                // no-action-bar dialog theme directly.
                val datePickerDialog = DatePickerDialog(
                    context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, dayOfMonth ->
                        year = selectedYear
                        month = selectedMonth + 1
                        day = dayOfMonth
                        if (type == "year") {
                            selectedDate = selectedYear.toString()
                        } else if (type == "year_month") {
                            selectedDate = selectedYear.toString() + "-" + (if (month.toString().length == 1) "0" + month else month.toString()) + "-01"
                        } else {
                            selectedDate = selectedYear.toString() + "-" + (if (month.toString().length == 1) "0" + month else month.toString()) + "-" + day
                        }
                        listner.getSelectedData(selectedDate)
                        LangUtil.setCurrentLang(ApplicationLifecycleManager.mActivity)
                    }, year, month, day
                )
                datePickerDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // hide the platform day (and month) spinners for the reduced picker types
                if (type.equals("year")) {
                    datePickerDialog.datePicker.findViewById<View>(context.resources.getIdentifier("day", "id", "android")).visibility = View.GONE
                    datePickerDialog.datePicker.findViewById<View>(context.resources.getIdentifier("month", "id", "android")).visibility = View.GONE
                } else if (type.equals("year_month")) {
                    datePickerDialog.datePicker.findViewById<View>(context.resources.getIdentifier("day", "id", "android")).visibility = View.GONE
                }
                if (validation.start_date != 0L) {
                    datePickerDialog.datePicker.minDate =
                        validation.start_date!!
                }
                if (validation.last_date != 0L) {
                    datePickerDialog.datePicker.maxDate =
                        validation.last_date!!
                }
                if (validation.default_date != 0L) {
                    val defaultCal = Calendar.getInstance()
                    defaultCal.timeInMillis = validation.default_date
                    datePickerDialog.datePicker.updateDate(defaultCal.get(Calendar.YEAR), defaultCal.get(Calendar.MONTH), defaultCal.get(Calendar.DAY_OF_MONTH))
                }

                datePickerDialog.window!!.setGravity(Gravity.CENTER)
                datePickerDialog.setButton(
                    DatePickerDialog.BUTTON_POSITIVE,
                    ResourceUtils.getResourceString(context, R.string.ok),
                    datePickerDialog
                )
                datePickerDialog.setButton(
                    DatePickerDialog.BUTTON_NEGATIVE,
                    ResourceUtils.getResourceString(context, R.string.cancel),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(p0: DialogInterface?, p1: Int) {
                            datePickerDialog.cancel()
                        }
                    }
                )
                datePickerDialog.setOnDismissListener { LangUtil.setCurrentLang(ApplicationLifecycleManager.mActivity) }
                datePickerDialog.show()
            }

    }

}
