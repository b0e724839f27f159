/*
 * Turns a range type and count into a start and end pair of epoch seconds in the device's time
 * zone. The date arithmetic runs on a UTC calendar whose fields are shifted to read as local
 * wall-clock time. Local offsets are then subtracted back out, or the end date is re-parsed in the
 * default zone. The end is 23:59:59 local on today's date, except for the single-year type, which
 * spans one whole calendar year.
 */
package com.qualetro.feature.composite.webinar.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.Pair

object WebinarDateUtils {

    private fun startOfDay(calendar: Calendar) {
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    private fun endOfDay(calendar: Calendar) {
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
    }

    /**
     * Snaps the time to midnight unless it is already exactly the last millisecond of the day,
     * which is kept.
     */
    private fun normalizeDay(calendar: Calendar) {
        val isEndOfDay = calendar.get(Calendar.HOUR_OF_DAY) == 23 &&
                calendar.get(Calendar.MINUTE) == 59 &&
                calendar.get(Calendar.SECOND) == 59 &&
                calendar.get(Calendar.MILLISECOND) == 999

        if (isEndOfDay) {
            endOfDay(calendar)
        } else {
            startOfDay(calendar)
        }
    }

    private fun getEndOfDayEpochSeconds(calendar: Calendar): Long {
        val year = calendar.get(Calendar.YEAR)
        // Calendar months count from zero, so one is added for the text form.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val dateString = "%04d-%02d-%02d 23:59:59".format(Locale.ENGLISH, year, month, day)

        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply {
            timeZone = TimeZone.getDefault()
            isLenient = false
        }

        // Only the year, month and day fields are used, so the end always lands on 23:59:59 local
        // time; milliseconds are divided down to seconds.
        return dateFormat.parse(dateString)!!.time / 1000
    }

    fun convertToCustomDate(
        type: String?,
        duration: Int
    ): Pair<Long, Long> {

        // Subtracting the local offset from a UTC midnight gives local midnight;
        // for IST, 00:00 UTC minus 19800 s is 00:00 IST.
        val localZone = TimeZone.getDefault() // its offset is read per date, so daylight saving counts
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            // The UTC fields now read as the local wall-clock date and time.
            timeInMillis += localZone.getOffset(timeInMillis)
        }
        // The calendar starts at the current local time. Unless it is exactly 23:59:59.999, this
        // moves it to 00:00 UTC on today's local date.
        normalizeDay(calendar)

        // Cloned before the branches move the start, so the end stays on today's date.
        val endCalendar = calendar.clone() as Calendar

        // A null or unrecognised type falls to the default, and the uppercase makes matching
        // case-insensitive.
        when (type?.uppercase(Locale.ROOT)) {

            "DAYS" -> {
                // A duration of 7 puts the start seven days before today, so the range covers
                // eight calendar days, both ends included.
                calendar.add(Calendar.DAY_OF_YEAR, -duration)
            }

            "MONTHS" -> {
                // Calendar clamps the day when the target month is shorter, so going back one
                // month from the 31st into a 30-day month lands on the 30th.
                calendar.add(Calendar.MONTH, -duration)
            }

            "YEAR" -> {
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                // Here duration is the year number itself, not a count of years back.
                calendar.set(Calendar.YEAR, duration)
                calendar.set(Calendar.MONTH, Calendar.JANUARY)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                startOfDay(calendar)

                val startUtc = calendar.timeInMillis / 1000
                val startEpoch = startUtc - localZone.getOffset(calendar.timeInMillis) / 1000

                val endCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    set(Calendar.YEAR, duration)
                    set(Calendar.MONTH, Calendar.DECEMBER)
                    set(Calendar.DAY_OF_MONTH, 31)
                }

                val endEpochEnd = getEndOfDayEpochSeconds(endCalendar)
                return Pair(startEpoch, endEpochEnd)
            }

            "YEARS" -> {
                calendar.add(Calendar.YEAR, -duration)
            }

            else -> {
                // Default: 1 Jan of the current year to today
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
                calendar.set(Calendar.MONTH, Calendar.JANUARY)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
            }
        }

        // Needed because the normalized time may have been kept at 23:59:59.999, and the start
        // must be midnight.
        startOfDay(calendar)
        val startUtc = calendar.timeInMillis / 1000
        // With a zone at +3600 s, the UTC midnight timestamp minus 3600 gives local midnight.
        val startEpoch = startUtc - localZone.getOffset(calendar.timeInMillis) / 1000

        val endEpochEnd = getEndOfDayEpochSeconds(endCalendar)

        return Pair(startEpoch, endEpochEnd)
    }
}
