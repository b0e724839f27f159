/*
 * Date helpers over java.util Date and Calendar: shifting dates by years, months or days,
 * formatting and parsing with a shared default-locale "dd MMM yyyy" pattern, converting
 * millisecond timestamps, and comparisons against today or a saved time. Each helper stands alone;
 * the fixed-pattern converters parse "yyyy-MM-dd" text with the English locale.
 */
package com.qualetro.feature.composite.cme.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    fun getToday(): Date {
        return Date()
    }

    fun addYears(date: Date, years: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.add clamps the day when the target month is shorter, so 29 Feb 2024 plus one
        // year gives 28 Feb 2025.
        calendar.add(Calendar.YEAR, years)
        return calendar.time
    }

    fun addMonths(date: Date, months: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, months)
        return calendar.time
    }

    fun addDays(date: Date, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Adding to DAY_OF_YEAR carries over into months and years, so 31 Dec plus one day is 1
        // Jan.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.time
    }

    fun formatDate(date: Date): String {
        return dateFormat.format(date)
    }

    fun formatDate(date: Date, format: String): String {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(date)
    }

    fun isEndDateValid(startDate: Date, endDate: Date): Boolean {
        // Equal dates count as valid.
        return !endDate.before(startDate)
    }

    fun getDateFromTimestamp(timestamp: Double): Date {
        // Fractional milliseconds are dropped by toLong.
        return Date(timestamp.toLong())
    }

    fun getFormattedDate(timestamp: Double): String {
        return dateFormat.format(getDateFromTimestamp(timestamp))
    }

    fun parseDate(dateString: String): Date? {
        return try {
            dateFormat.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }
    fun getTodayFormatted(): String = dateFormat.format(getToday())

    /**
     * Compares against 23:59:59.999 today in the device time zone, so any moment today passes.
     */
    fun isDateNotGreaterThanToday(date: Date): Boolean {
        val today = Calendar.getInstance()
        today.set(Calendar.HOUR_OF_DAY, 23)
        today.set(Calendar.MINUTE, 59)
        today.set(Calendar.SECOND, 59)
        today.set(Calendar.MILLISECOND, 999)
        return !date.after(today.time)
    }

    // Render "1 Mar 2025"
    fun formatDateStringToString(input: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
        // parse throws ParseException for text not matching yyyy-MM-dd.
        val date = inputFormat.parse(input)
        return outputFormat.format(date)
    }

     /**
      * For example, "2025-03-01" becomes "01-03-25".
      */
     fun formatDateStringToStringddmmyyyy(input: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd-MM-yy", Locale.ENGLISH)
        val date = inputFormat.parse(input)
        return outputFormat.format(date)
    }

    fun formatRewardPoints(rewardPoints: Double): String {
        // For example, 12.0 gives "12" and 12.34 gives "12.3"; the decimal separator follows the
        // default locale.
        return if (rewardPoints == rewardPoints.toInt().toDouble()) {
            rewardPoints.toInt().toString() // Show as integer if no decimal part
        } else {
            "%.1f".format(rewardPoints) // Show one decimal place if needed
        }

    }
    fun formatRewardPoints(rewardPoints: Int): String {
        return rewardPoints.toString()
    }

    /**
     * Null, blank or non-numeric input gives false; otherwise the text is read as epoch
     * milliseconds and compared with 172,800,000 ms.
     */
    fun is48HoursPassed(savedTimeMillisString: String?): Boolean {
        if (savedTimeMillisString.isNullOrBlank()) return false

        return try {
            val savedTimeMillis = savedTimeMillisString.toLong()
            val currentTimeMillis = System.currentTimeMillis()

            val fortyEightHoursInMillis = 48 * 60 * 60 * 1000L
            (currentTimeMillis - savedTimeMillis) >= fortyEightHoursInMillis
        } catch (e: NumberFormatException) {
            false
        }
    }
}
