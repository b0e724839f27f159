/*
 * Converts between epoch timestamps, date strings and display labels for chat messages. Most
 * formatters accept either seconds or milliseconds: any value whose decimal form is not 13
 * characters long is multiplied by 1000. getChatMessageDatedFormat, getTimeDateAndMonth and
 * isTodayDate always multiply their input. Output uses the device's default time zone unless a
 * zone name is passed in. Localized Today, Yesterday and duration text comes from DCLocale, with
 * fixed English fallbacks. Each call builds its own SimpleDateFormat, so no formatter state is
 * shared between calls.
 */
package com.qualetro.core.samvaad.utils

import android.text.format.DateFormat
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCValidation

import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DCTimeUtils {
    private val TAG = "DCTimeUtils"


    /**
     * The quoted 'Z' is printed as a literal letter and the time is rendered in the default zone.
     * The method returns null only if formatting throws.
     */
    fun DateToString(datestr: Date): String? {
        val dateformat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        var string: String? = null
        try {
            string = dateformat.format(datestr)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return string
    }

    /**
     * Uses the same pattern as DateToString, so the trailing Z is matched literally and the time
     * is read in the default zone. Text that does not parse yields null.
     */
    fun StringToDate(datestr: String): Date? {
        val dateformat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        var date: Date? = null
        try {
            date = dateformat.parse(datestr)
            println(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }


    /**
     * Input is in seconds. A message from the same "dd MMM" day as now shows only its time.
     * Otherwise the result is the date, a comma with no space, then the time.
     */
    fun getChatMessageDatedFormat(timeInMiles: Long): String {
        return when {
            getDate(System.currentTimeMillis()).equals(getDate(timeInMiles * 1000), true) -> getTimeWithAm(timeInMiles * 1000)
            else -> getDate(timeInMiles * 1000) + "," + getTimeWithAm(timeInMiles * 1000)
        }
    }

    fun getChatMessageTimeFormat(timeInMiles: Long): String = getTimeWithAm(timeInMiles * 1000)

    /**
     * Milliseconds are rendered as day and short month name in the default locale and zone.
     */
    fun getDate(milliseconds: Long): String {
        val formatter: SimpleDateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())

        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(milliseconds)
        return formatter.format(calendar.getTime())
    }

    /**
     * Zero returns an empty string. A null value makes the !! below throw, and the outer catch
     * turns that into an empty string as well. For example, 1700000000 has 10 digits, so it is
     * scaled to 1700000000000 ms before formatting.
     */
    fun getDateAndTimeString(milliseconds: Long?, timeZone: String? = ""): String {
        try {
            if (milliseconds == 0L) {
                return ""
            } else {
                var milliseconds: Long = milliseconds!!
                try {
                    // values that are not 13 digits long are taken as seconds
                    if (milliseconds.toString().length != 13) {
                        milliseconds *= 1000
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                val timeDurationFormate = SimpleDateFormat("dd MMM yyyy, hh:mm aa")

                // An unrecognised zone name makes TimeZone.getTimeZone fall back to GMT rather
                // than failing.
                return if (!DCValidation.isInputPurelyEmpty(timeZone)) {
                    val servertime = TimeZone.getTimeZone(timeZone)
                    timeDurationFormate.timeZone = servertime
                    timeDurationFormate.format(Date(milliseconds))
                } else {
                    timeDurationFormate.format(Date(milliseconds))
                }
            }
        } catch (e: Exception) {
        }

        return ""
    }

    /**
     * Yields a per-day key: messages on the same calendar day share an id. Because the day comes
     * first and a leading zero is lost, numeric order does not follow time order.
     */
    fun getDateAsHeaderId(milliseconds: Long): Long {
        val formatter: SimpleDateFormat = SimpleDateFormat("ddMMyyyy", Locale.getDefault())

        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(milliseconds)
        return formatter.format(calendar.getTime()).toLong()
    }

    fun getDateForComp(milliseconds: Long): String {
        val formatter: SimpleDateFormat = SimpleDateFormat("ddMMyyyy", Locale.getDefault())

        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(milliseconds)
        return formatter.format(calendar.getTime())
    }

    /**
     * A null input passes the length check as the text "null" and then throws at the !! below, so
     * callers must pass a value.
     */
    fun getFormattedDate(smsTimeInMilis: Long?): String {
        var millis: Long? = smsTimeInMilis
        if (millis.toString().length != 13) {
            millis = millis?.times(1000)
        }
        val smsTime = Calendar.getInstance()
        smsTime.timeInMillis = millis!!

        return DateFormat.format("dd MMM yyyy", smsTime).toString()
    }

    /**
     * Yesterday is detected only when the day-of-month differs by exactly one within the same
     * month and year. For example, now on the 12th and the message on the 11th gives Yesterday.
     */
    fun getFormattedMessageDate(smsTimeInMilis: Long?): String {
        var millis: Long? = smsTimeInMilis
        if (millis.toString().length != 13) {
            millis = millis?.times(1000)
        }
        val smsTime = Calendar.getInstance()
        smsTime.timeInMillis = millis!!

        val now = Calendar.getInstance()

        if (now[Calendar.DAY_OF_MONTH] == smsTime[Calendar.DAY_OF_MONTH] && now[Calendar.MONTH] == smsTime[Calendar.MONTH] && now[Calendar.YEAR] == smsTime[Calendar.YEAR]) {
            return  if (DCValidation.isInputPurelyEmpty(DCLocale.getInstance().k756)) "Today" else DCLocale.getInstance().k756!!
        } else if (now[Calendar.DAY_OF_MONTH] - smsTime[Calendar.DAY_OF_MONTH] == 1 && now[Calendar.MONTH] == smsTime[Calendar.MONTH] && now[Calendar.YEAR] == smsTime[Calendar.YEAR]) {
            return if (DCValidation.isInputPurelyEmpty(DCLocale.getInstance().k757)) "Yesterday" else DCLocale.getInstance().k757!!
        } else {
            return DateFormat.format("dd MMMM yyyy", smsTime).toString()
        }
    }

    /**
     * The !! makes a null input throw at once. Zero returns an empty string.
     */
    fun getHeaderString(milliseconds: Long?): String {
        if (milliseconds!! == 0L) {
            return ""
        } else {
            var milliseconds: Long? = milliseconds
            try {
                if (milliseconds.toString().length != 13) {
                    milliseconds = milliseconds!! * 1000
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            val timeDurationFormate = SimpleDateFormat("dd MMM yyyy")

            return timeDurationFormate.format(Date(milliseconds!!))
        }
    }

    /**
     * Only the time-zone ID is returned, so the millisecond value does not change the result
     * beyond needing to be non-null. An unknown zone name yields GMT.
     */
    fun getShortTimeZone(milliseconds: Long?, timeZone: String?): String {
        val cal = Calendar.getInstance()
        cal.setTimeInMillis(milliseconds!!)
        val timeZone = TimeZone.getTimeZone(timeZone)
        cal.setTimeZone(timeZone);

        return cal.getTimeZone().id
    }

    /**
     * Produces 24-hour "HH:mm" text. Null gives an empty string.
     */
    fun getTime(milliseconds: Long?): String {
        if (milliseconds == null) {
            return ""
        } else {
            var milliseconds: Long? = milliseconds
            try {
                if (milliseconds.toString().length != 13) {
                    milliseconds = milliseconds!! * 1000
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            val formatter: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(milliseconds!!)
            return formatter.format(calendar.getTime())
        }

    }

    /**
     * Input is always seconds. The formatter takes the calendar's default zone.
     */
    fun getTimeDateAndMonth(value: Long): String {
        val format = SimpleDateFormat("dd MMMM, yyyy")

        val calendar: Calendar = Calendar.getInstance()
        format.timeZone = calendar.timeZone
        calendar.setTimeInMillis(value * 1000)
        return format.format(calendar.getTime())
    }

    /**
     * hours counts all whole hours and is not wrapped at 24, while minute is what remains. For
     * example, 3725 s gives 1 h and 62 − 60 = 2 min, so "01.02" is substituted into the localized
     * k1541 text.
     */
    fun getTimeInHrAndMin(seconds: Long): String {
        val days: Long = TimeUnit.SECONDS.toDays(seconds)
        val hours = TimeUnit.SECONDS.toHours(seconds)
        val minute = TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.SECONDS.toHours(seconds) * 60
        val second = TimeUnit.SECONDS.toSeconds(seconds)

        val minutes = TimeUnit.SECONDS.toMinutes(seconds)
        val hours1 = if (hours < 10) "0${hours}" else "$hours"
        val minutes1 = if (minute < 10) "0${minute}" else "$minute"
        return DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k1541, hours1 + "." + minutes1)!!
    }

    /**
     * Reverses getTimeDateAndMonth's text back to epoch milliseconds at local midnight, not
     * seconds. Text that does not parse returns 0.
     */
    fun getTimeStamp(value: String): Long {
        val date = try {
            SimpleDateFormat("dd MMMM, yyyy").parse(value)
        } catch (e: Exception) {
            return 0L
        }
        return try {
            Timestamp(date.time).time
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Produces 12-hour "hh:mm" text with an AM/PM marker in the default locale. Null gives an
     * empty string.
     */
    fun getTimeWithAm(milliseconds: Long?): String {
        if (milliseconds == null) {
            return ""
        } else {
            var milliseconds: Long? = milliseconds
            try {
                if (milliseconds.toString().length != 13) {
                    milliseconds = milliseconds!! * 1000
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            val formatter: SimpleDateFormat = SimpleDateFormat("hh:mm aaa", Locale.getDefault())

            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(milliseconds!!)
            return formatter.format(calendar.getTime())
        }

    }

    /**
     * Input is seconds. The result is true when the day, month and year match the current date in
     * the default zone.
     */
    fun isTodayDate(smsTimeInMilis: Long): Boolean {
        val smsTime = Calendar.getInstance()
        smsTime.timeInMillis = smsTimeInMilis * 1000

        val now = Calendar.getInstance()
        return now[Calendar.DAY_OF_MONTH] == smsTime[Calendar.DAY_OF_MONTH] && now[Calendar.MONTH] == smsTime[Calendar.MONTH] && now[Calendar.YEAR] == smsTime[Calendar.YEAR]
    }
}
