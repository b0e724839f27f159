/*
 * Turns raw strings into display text. One function fills a placeholder, and two turn an offset
 * timestamp into a short localized "N unit" phrase by picking the largest whole unit that has
 * elapsed. The java.time version needs API 26, while the compat version works on epoch
 * milliseconds with fixed 30-day months and 365-day years, so the two can disagree near unit
 * boundaries. Both return null for null, blank or unparseable input.
 */
package com.qualetro.feature.composite.cme.model.extensions

import android.os.Build
import androidx.annotation.RequiresApi

import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.data.core.util.LocalizationHelper

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * Replaces the dynamic placeholder "|#X#|" in the string with the provided dynamic value.
 *
 * @param dynamicValue The value to replace the placeholder with
 * @return A new string with the placeholder replaced by the dynamic value
 */
fun String.replaceDynamicPlaceholder(dynamicValue: String): String {
    // Replaces every occurrence, not just the first; a string without the marker comes back
    // unchanged.
    return this.replace("|#X#|", dynamicValue)
}

/**
 * Converts an offset timestamp string to a short localized time ago text.
 *
 * @return The count followed by the localized unit text, the localized "now" text,
 * or null if the string is blank or cannot be parsed
 */
@RequiresApi(Build.VERSION_CODES.O)
fun String?.toShortTimeAgo(): String? {
    if (this.isNullOrBlank()) {
        return null
    }

    return try {
        // Removes all spaces so padded input still parses; OffsetDateTime.parse needs ISO-8601
        // with an offset and throws otherwise, which the catch turns into null.
        val trimmedTimestamp = this.replace(" ", "")
        val timestamp = OffsetDateTime.parse(trimmedTimestamp)
        val now = OffsetDateTime.now(ZoneId.systemDefault())

        // Calculate the difference in various multiple
        val years = ChronoUnit.YEARS.between(timestamp, now)
        // ChronoUnit.between counts only whole units, so checks run from years downward and the
        // first nonzero unit wins; for example, 90 minutes ago gives 0 for years through days and
        // then hours 1, yielding "1 " plus the hour text.
        if (years >= 1) {
            return if (years == 1L) {
                "1 ${LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_YEAR_AGO)}"
            } else {
                "$years ${LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_YEAR_AGO)}"
            }
        }

        val months = ChronoUnit.MONTHS.between(timestamp, now)
        if (months >= 1) {
            return if (months == 1L) {
                "1 ${LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_MONTH_AGO)}"
            } else {
                "$months ${LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_MONTH_AGO)}"
            }
        }

        val weeks = ChronoUnit.WEEKS.between(timestamp, now)
        if (weeks >= 1) {
            return if (weeks == 1L) {
                "1 ${LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_WEEK_AGO)}"
            } else {
                "$weeks ${LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_WEEK_AGO)}"
            }
        }

        val days = ChronoUnit.DAYS.between(timestamp, now)
        if (days >= 1) {
            return if (days == 1L) {
                "1 ${LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_DAY_AGO)}"
            } else {
                "$days ${LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_DAY_AGO)}"
            }
        }

        val hours = ChronoUnit.HOURS.between(timestamp, now)
        if (hours >= 1) {
            return if (hours == 1L) {
                "1 ${LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_HOUR_AGO)}"
            } else {
                "$hours ${LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_HOUR_AGO)}"
            }
        }

        val minutes = ChronoUnit.MINUTES.between(timestamp, now)
        if (minutes >= 1) {
            return "$minutes ${LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_MINUTE_AGO)}"
        }

        // Reached when under a minute has passed or the timestamp lies in the future, since every
        // count is then zero or negative.
        LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_NOW)
    } catch (e: Exception) {
        null
    }
}

/**
 * Same as [toShortTimeAgo], computed from elapsed milliseconds without java.time.
 */
fun String?.toShortTimeAgoCompat(): String? {
    if (this.isNullOrBlank()) return null

    return try {
        // A new SimpleDateFormat per call shares no mutable state between threads; the pattern
        // requires milliseconds and an offset such as Z, so input without fractional seconds fails
        // here.
        val format = java.text.SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            java.util.Locale.US
        )
        
        format.timeZone = java.util.TimeZone.getTimeZone("UTC")
        // Non-lenient parsing rejects out-of-range fields such as a thirteenth month instead of
        // rolling them over.
        format.isLenient = false
        
        val date: java.util.Date? = format.parse(this)

        if (date == null) return null

        val timeMs = date.time
        val now = System.currentTimeMillis()
        val diffMs = now - timeMs

        // Zero or negative means the same instant or a future timestamp.
        if (diffMs <= 0) {
            return LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_NOW)
        }

        // Each unit is a truncating division of the one below; for example, 40 days gives weeks 5,
        // months 1 and years 0, so the result is "1" with the month text.
        val seconds = diffMs / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        val weeks = days / 7
        val months = days / 30 // Approximation
        val years = days / 365 // Approximation

        return when {
            years > 0 -> "$years ${LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_YEAR_AGO)}"
            months > 0 -> "$months ${LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_MONTH_AGO)}"
            weeks > 0 -> "$weeks ${LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_WEEK_AGO)}"
            days > 0 -> "$days ${LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_DAY_AGO)}"
            hours > 0 -> "$hours ${LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_HOUR_AGO)}"
            minutes > 0 -> "$minutes ${LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_MINUTE_AGO)}"
            else -> LocalizationHelper.getLocaleKey(DxLocaleEnums.TIME_NOW)
        }

    } catch (e: Exception) {
        null
    }
}
