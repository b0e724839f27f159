/*
 * Turns epoch timestamps into display strings: day, month, date and time text through
 * SimpleDateFormat with an optional time-zone ID, and a localized relative-age phrase through
 * getTimeGeneric. getDate, getMonth and getTimeWithFormatWithTimezone pass input through
 * getValidTimeStamp, so callers may give seconds or milliseconds. getDateAndTimeString always
 * treats its input as seconds, and convertTimestampToDate always treats it as milliseconds.
 * getTimeGeneric measures spans from the timestamp to now with the private helpers, then picks a
 * number and a unit label from the LocalizationManager. No state is kept between calls; each call
 * builds its own formatter or Calendar.
 */
package com.qualetro.feature.core.util

import android.annotation.SuppressLint
import com.qualetro.data.core.locale.LocalizationManager
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeUtils {
    const val TAG = "DateTimeUtils"

    private fun minuteBetween(d1: Date, d2: Date): Int {
        return ((d2.time - d1.time) / 1000).toInt()
    }

    // Returns the difference in minutes
    private fun hoursBetween(d1: Date, d2: Date): Int {
        // Long division truncates toward zero, so 90 seconds apart gives 1 and a target 30 seconds
        // ahead gives 0, not -1.
        return ((d2.time - d1.time) / 60000).toInt()
    }

    private fun daysBetween(d1: Date, d2: Date): Int {
        // Counts whole 24-hour spans of elapsed time rather than calendar days, so 23 hours apart
        // gives 0 even across midnight; the divisor 86,400,000 fits in an Int.
        return ((d2.time - d1.time) / (1000 * 60 * 60 * 24)).toInt()
    }

    private fun weeksBetween(d1: Date, d2: Date): Int {
        // Whole 7-day spans: 10 days apart gives 1, and 35 days gives 5.
        return ((d2.time - d1.time) / (1000 * 60 * 60 * 24 * 7)).toInt()
    }

    private fun yearBetween(d1: Date, d2: Date): Int {
        // Counts whole 52-week spans of 364 days; the 1000L makes the divisor 31,449,600,000 a
        // Long, since it does not fit in an Int.
        return ((d2.time - d1.time) / (1000L * 60 * 60 * 24 * 7 * 52)).toInt()
    }

    private fun valueIsPositive(value: Int): Boolean {
        // Zero passes, so a zero span is accepted along with past ones.
        return value >= 0
    }

    /**
     * Steps a Calendar forward one month at a time from the earlier date until it is no longer
     * before the later one, then returns one less than the step count. Example: from the 10th of a
     * month to the 15th two months later, the steps land on the next three 10ths, so months is 3
     * and 2 is returned. Argument order does not matter. Equal dates skip the loop and return -1.
     */
    private fun monthsBetween(a: Date, b: Date): Int {
        val cal = Calendar.getInstance()
        val c: Date
        if (a.before(b)) {
            cal.time = a
            c = b
        } else {
            cal.time = b
            c = a
        }

        var months = 0
        while (cal.time.before(c)) {
            cal.add(Calendar.MONTH, 1)
            months++
        }

        return months - 1
    }

    fun convertTimestampToDate(timestamp: Long): String {
        val date = Date(timestamp) // Convert timestamp to Date
        // Uses the milliseconds as given, without getValidTimeStamp. The pattern gives an unpadded
        // day, a short month name and a four-digit year in the device's default locale.
        val sdf = SimpleDateFormat("d MMM yyyy", Locale.getDefault()) // Define format
        return sdf.format(date) // Return formatted date
    }

    /**
     * Returns the two-digit day of month. A null timestamp, or any exception while formatting,
     * yields an empty string.
     */
    @SuppressLint("SimpleDateFormat")
    fun getDate(timestamp: Long?, timeZone: String?): String? {
        var formatted = ""
        try {
            formatted = if (timestamp != null) {
                val sdf: DateFormat = SimpleDateFormat("dd")
                val date = Date(getValidTimeStamp(timestamp))
                // A null timeZone keeps the device default. TimeZone.getTimeZone falls back to GMT
                // for an ID it does not recognise, so a bad name still formats.
                if (timeZone != null) sdf.timeZone = TimeZone.getTimeZone(timeZone)
                sdf.format(date)
            } else {
                ""
            }
        } catch (ex: Exception) {
        }
        return formatted
    }

    /**
     * Input is always read as seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms. Null or zero
     * returns an empty string before any formatting. The default empty timeZone keeps the device
     * zone.
     */
    fun getDateAndTimeString(milliseconds: Long?, timeZone: String?=""): String {
        if (milliseconds == null || milliseconds == 0L) return ""
        val currentTimestamp = milliseconds * 1000

        // hh is the 12-hour clock, paired with aa for the AM/PM marker.
        val dateFormat: DateFormat = SimpleDateFormat("dd MMM yyyy, hh:mm aa")
        // Set the time zone if provided
        if (!timeZone.isNullOrEmpty()) {
            dateFormat.timeZone = TimeZone.getTimeZone(timeZone)
        }
        return try {
            val date = Date(currentTimestamp)
            dateFormat.format(date)
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Follows the same steps as getDate but yields the short month name in the default locale;
     * null input or any exception gives an empty string.
     */
    @SuppressLint("SimpleDateFormat")
    fun getMonth(timestamp: Long?, timeZone: String?): String? {
        var formatted = ""
        try {
            formatted = if (timestamp != null) {
                val sdf: DateFormat = SimpleDateFormat("MMM")
                val date = Date(getValidTimeStamp(timestamp))
                if (timeZone != null) sdf.timeZone = TimeZone.getTimeZone(timeZone)
                sdf.format(date)
            } else {
                ""
            }
        } catch (ex: Exception) {
        }
        return formatted
    }

    /**
     * The result depends only on timeZone: the resolved ID of the given name, GMT for an
     * unrecognised one, or the device default zone's ID when it is null. Setting the calendar's
     * time does not change the zone it reports.
     */
    fun getShortTimeZone(milliseconds: Long?, timeZone: String?): String {
        val calendar = Calendar.getInstance()
        if (milliseconds != null) calendar.timeInMillis = milliseconds!!
        if (timeZone != null) calendar.timeZone = TimeZone.getTimeZone(timeZone)
        return calendar.timeZone.id
    }

    /**
     * Returns an empty string for null or zero. It also returns empty for a timestamp a minute or
     * more ahead, because the minute span turns negative, and for a time equal to now, because
     * monthsBetween returns -1. In both cases the positivity check fails and the buffer stays
     * empty.
     */
    fun getTimeGeneric(timestampParam: Long?, localizationManager: LocalizationManager): String {
        var currentTimestamp: Long?=0L
        if(timestampParam == null || timestampParam == 0L) return ""
        // Only values with exactly 10 digits are scaled by 1000, so 1,700,000,000 becomes
        // 1,700,000,000,000; getValidTimeStamp, by contrast, scales anything of 10 digits or
        // fewer.
        currentTimestamp  = if(timestampParam.toString().length == 10) timestampParam * 1000 else timestampParam

        val currentTime = Date(currentTimestamp)
        val calendar = Calendar.getInstance()
        calendar.time = currentTime
        // calendar1 is the current time in the default zone, and every span is measured up to it.
        val calendar1 = Calendar.getInstance()
        val daysBetween = DateTimeUtils.daysBetween(calendar.time, calendar1.time)
        val hourBetween = DateTimeUtils.hoursBetween(calendar.time, calendar1.time)
        val yearBetween = DateTimeUtils.yearBetween(calendar.time, calendar1.time)
        val weekBetween = DateTimeUtils.weeksBetween(calendar.time, calendar1.time)
        val monthBetween = DateTimeUtils.monthsBetween(calendar.time, calendar1.time)
        var output: String? = null

        // hourBetween holds whole minutes, because hoursBetween divides by 60,000; hour turns
        // those minutes into whole hours, so 150 minutes gives 2.
        val hour = hourBetween / 60
        val buffer: StringBuffer = StringBuffer()

        if (DateTimeUtils.valueIsPositive(daysBetween) &&
            DateTimeUtils.valueIsPositive(hourBetween) &&
            DateTimeUtils.valueIsPositive(yearBetween) &&
            DateTimeUtils.valueIsPositive(weekBetween) &&
            DateTimeUtils.valueIsPositive(monthBetween)) {

            // This test compares calendar years while the spans measure elapsed time, so something
            // only hours old from the previous year takes the else branch. That branch produces
            // the same text unless two or more 52-week spans have passed.
            if (calendar[Calendar.YEAR] == calendar1[Calendar.YEAR]) {
                // daysBetween is 0 for anything under 24 hours, even across midnight, so the
                // phrase counts minutes or hours.
                if (daysBetween == 0) {
                    var hourStr: String? = null
                    // Over 60 minutes shows whole hours, with the label chosen by whether hour is
                    // 1. From 2 to 60 minutes it shows the minute count. 0 shows the label alone,
                    // with no number, and exactly 1 falls to the last branch. Example: 90 minutes
                    // gives hour 1, so the text is "1 " plus the K1134 string.
                    if (hourBetween > 60) {
                        hourStr = if (hour == 1) localizationManager.getString("K1134") else localizationManager.getString("K1135")
                    } else if (hourBetween > 1) {
                        hourStr = localizationManager.getString("K1133")
                    } else if (hourBetween == 0) {
                        hourStr = localizationManager.getString("K1144")
                    } else {
                        hourStr = localizationManager.getString("K1132")
                    }
                    if (hourBetween == 0) {
                        buffer.append(hourStr)
                    } else {
                        if(hourBetween>60){
                            buffer.append(hour)
                        } else{
                            buffer.append(hourBetween)
                        }

                        buffer.append(" "+hourStr)
                    }

                } else {
                    // Under 7 days shows a day count. From 7 days, a weekBetween of up to 4 shows
                    // weeks, so 29 days gives 4. From 35 days, monthBetween is shown with its
                    // label.
                    if (daysBetween < 7) {
                        buffer.append(daysBetween)
                        buffer.append(" "+localizationManager.getString("K1137"))
                    } else {
                        if (weekBetween <= 4) {
                            buffer.append(weekBetween)
                            buffer.append(" "+localizationManager.getString("K1139"))
                        } else {
                            buffer.append(monthBetween)
                            buffer.append(" "+localizationManager.getString("K1141"))
                        }
                    }
                }
            } else {
                // yearBetween above 1 needs at least 728 days. A shorter gap from a previous year
                // falls through to the day, week or month wording, so 400 days shows as months.
                if (yearBetween > 1) {
                    buffer.append(yearBetween)
                    buffer.append(" "+localizationManager.getString("K1143"))
                } else {
                    if (daysBetween == 0) {
                        var hourStr: String?= null
                        if (hourBetween > 60) {
                            hourStr = if (hour == 1) localizationManager.getString("K1134") else localizationManager.getString("K1135")
                        } else if (hourBetween > 1) {
                            hourStr = localizationManager.getString("K1133")
                        } else if (hourBetween == 0) {
                            hourStr = localizationManager.getString("K1144")
                        } else {
                            hourStr = localizationManager.getString("K1132")
                        }
                        if (hourBetween == 0) {
                            buffer.append(hourStr)
                        } else {
                            if (hourBetween > 60) {
                                buffer.append(hour)
                            } else {
                                buffer.append(hourBetween)
                            }

                            buffer.append(" " + hourStr)
                        }
                    } else {
                        if (daysBetween < 7) {
                            buffer.append(daysBetween)
                            buffer.append(" "+localizationManager.getString("K1137"))
                        } else {
                            if (weekBetween <= 4) {
                                buffer.append(weekBetween)
                                buffer.append(" "+localizationManager.getString("K1139"))
                            } else {
                                buffer.append(monthBetween)
                                buffer.append(" "+localizationManager.getString("K1141"))
                            }
                        }
                    }
                }
            }
        }


        output = buffer.toString()
        return output
    }


    /**
     * Formats with the caller's pattern only when both timestamp and timeZone are non-null.
     * Otherwise it returns an empty string, as it also does when SimpleDateFormat throws on a null
     * or invalid pattern.
     */
    @SuppressLint("SimpleDateFormat")
    fun getTimeWithFormatWithTimezone(timestamp: Long?, pattern: String?, timeZone: String?): String? {
        try {
            val sdf: DateFormat = SimpleDateFormat(pattern)
            if (timestamp != null) {
                val date = Date(getValidTimeStamp(timestamp))
                if (timeZone != null) {
                    sdf.timeZone = TimeZone.getTimeZone(timeZone)
                    return sdf.format(date)
                }
            }
        } catch (ex: Exception) {
        }
        return ""
    }

    // Timestamps of up to 10 digits are taken as seconds
    private fun getValidTimeStamp(timestamp: Long): Long {
        val temp = timestamp.toString()
        // Counts characters of the decimal form: 1,700,000,000 has 10 and becomes
        // 1,700,000,000,000, while a 13-digit millisecond value is returned unchanged. A minus
        // sign counts toward the length.
        return if (temp.length > 10) timestamp else timestamp * 1000
    }

}
