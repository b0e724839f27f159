/*
 * Turns epoch numbers and pairs of Dates into display text: fixed-pattern date strings, mm:ss and
 * countdown strings, and a localized relative-age label. The date formatters take a Long that is
 * either milliseconds (13 characters) or seconds and render it in the default time zone.
 * getTimeGeneric builds its label from the difference helpers further down, each measuring from
 * the first Date to the second and truncating to whole units, and gets every word from the
 * LocalizationManager it is given. Nothing is shared between calls.
 */
package com.qualetro.data.core.util

import android.text.format.DateFormat
import com.qualetro.data.core.locale.LocalizationManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Whole 24-hour spans from d1 to d2, truncated toward zero and negative when d2 is earlier; 36
 * hours gives 1, and 23 hours across midnight gives 0.
 */
fun daysBetween(d1: Date, d2: Date): Int =
    ((d2.time - d1.time) / (1000L * 60 * 60 * 24)).toInt()

/**
 * Negatives are clamped to 0 and minutes do not wrap at 60, so 125000 gives "02:05" and 3700000
 * gives "61:40".
 */
fun Long.formatDuration(): String {
    val total = this.coerceAtLeast(0L)
    val min = (total / 1000L) / 60
    val sec = (total / 1000L) % 60
    return "%02d:%02d".format(min, sec)
}

/**
 * Reads epoch seconds from a string; a non-numeric input or a failure returns the input unchanged,
 * and a null input returns "Live Date Time".
 */
private fun formatEpochToDateTime(epochString: String?): String {
    return try {
        val epochLong = epochString?.toLongOrNull()
        if (epochLong != null) {
            val date = Date(epochLong * 1000)
            val sdf = SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH)
            sdf.format(date) ?: epochString ?: "Live Date Time"
        } else {
            epochString ?: "Live Date Time"
        }
    } catch (e: Exception) {
        epochString ?: "Live Date Time"
    }
}

/**
 * A 13-character value is taken as milliseconds and anything else is multiplied by 1000 as
 * seconds; null becomes 0, the epoch start.
 */
fun Long?.getFormattedDate(): String {
    val timestamp = if (this?.toString()?.length == 13) this else this?.times(1000)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamp ?: 0L
    return DateFormat.format("dd MMM yyyy", calendar).toString()
}

/**
 * Same seconds-or-milliseconds handling as getFormattedDate, showing day and short month only.
 */
fun Long?.getFormattedDateDm(): String {
    val timestamp = if (this?.toString()?.length == 13) this else this?.times(1000)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamp ?: 0L
    return DateFormat.format("dd MMM", calendar).toString()
}

/**
 * Same handling, with the month before the day.
 */
fun Long?.getFormattedDateMD(): String {
    val timestamp = if (this?.toString()?.length == 13) this else this?.times(1000)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamp ?: 0L
    return DateFormat.format("MMM dd", calendar).toString()
}

/**
 * Same handling, with month, day and four-digit year.
 */
fun Long?.getFormattedDateMMMddYYYY(): String {
    val timestamp = if (this?.toString()?.length == 13) this else this?.times(1000)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamp ?: 0L
    return DateFormat.format("MMM dd, yyyy", calendar).toString()
}

/**
 * Uses the same pattern as getFormattedDateMMMddYYYY, so both return identical text.
 */
fun Long?.getFormattedDatemmddyy(): String {
    val timestamp = if (this?.toString()?.length == 13) this else this?.times(1000)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamp ?: 0L
    return DateFormat.format("MMM dd, yyyy", calendar).toString()
}

/**
 * Returns an empty string for null, 0, or a timestamp a minute or more after now. Otherwise units
 * go in tiers: minutes or hours under 24 hours elapsed, days below 7, weeks up to 4, then months;
 * from an earlier calendar year at least 728 days back, years are used instead.
 */
fun Long?.getTimeGeneric(localizationManager: LocalizationManager): String {
    if (this == null || this == 0L) return ""
    // Exactly 10 digits is treated as seconds and scaled; any other length is used as
    // milliseconds.
    val timestamp =
        if (this.toString().length == 10) (this?.times(1000) ?: Date().time) else (this
            ?: Date().time)
    val date = Date(timestamp)
    val strBuffer = StringBuffer()
    val cal = Calendar.getInstance()
    cal.time = date
    val currentCal = Calendar.getInstance()

    val days = daysBetween(cal.time, currentCal.time)
    // hours holds whole minutes, because hoursBetween divides by 60000; hour below converts them
    // to whole hours.
    val hours = hoursBetween(cal.time, currentCal.time)

    val year = yearBetween(cal.time, currentCal.time)
    val week = weeksBetween(cal.time, currentCal.time)
    val month = monthsBetween(cal.time, currentCal.time)
    val hour = hours / 60
    val daysVal = valueIsPositive(days)
    val hoursVal = valueIsPositive(hours)
    val yearVal = valueIsPositive(year)
    val weekVal = valueIsPositive(week)
    val monthVal = valueIsPositive(month)

    // valueIsPositive accepts zero, so only a negative difference, meaning a future timestamp,
    // empties the label.
    if (daysVal && hoursVal && yearVal && weekVal && monthVal) {
        if (cal[Calendar.YEAR] == currentCal[Calendar.YEAR]) {
            // Under 24 hours elapsed, not necessarily the same calendar day.
            if (days == 0) {
                when {
                    // Tried in order: 61 or more minutes show hours, 2 to 60 show minutes, 0 shows
                    // K1144 with no number, and exactly 1 falls to the else. With days at 0, hour
                    // is 1 to 23, so 150 minutes gives 2.
                    hours > 60 -> {
                        when (hour) {
                            1,
                            2,
                            3,
                            4,
                            5,
                            6,
                            7,
                            8,
                            9,
                            10,
                            11,
                            12,
                            13,
                            14,
                            15,
                            16,
                            17,
                            18,
                            19,
                            20,
                            21,
                            22,
                            23,
                            24,
                            -> {
                                // K1134 follows a count of 1; K1135 follows any larger count.
                                strBuffer.append("$hour " + if (hour == 1) localizationManager.getString(
                                    "K1134"
                                ) else localizationManager.getString("K1135"))
                            }
                        }
                    }

                    hours > 1 -> {
                        strBuffer.append("$hours " + localizationManager.getString("K1133"))
                    }

                    hours == 0 -> {
                        strBuffer.append(localizationManager.getString("K1144"))
                    }

                    else -> {
                        strBuffer.append("$hours " + localizationManager.getString("K1132"))
                    }
                }

            } else if (days < 7) {
                // 1 to 6 days: K1136 for one day, K1137 for more.
                strBuffer.append(
                    "$days " + if (days > 1) localizationManager.getString("K1137") else localizationManager.getString(
                        "K1136"
                    )
                )
            } else if (week <= 4) {
                // days is at least 7 here, so week is 1 to 4, covering 7 to 34 days.
                strBuffer.append(
                    "$week " + if (week > 1) localizationManager.getString(
                        "K1139"
                    ) else localizationManager.getString("K1138")
                )
            } else {
                strBuffer.append(
                    "$month " + if (month > 1) localizationManager.getString(
                        "K1141"
                    ) else localizationManager.getString("K1140")
                )
            }
        } else {
            // Two or more 364-day spans show years; otherwise the same tiers apply, so 400 days
            // back still shows months.
            if (year > 1) {
                strBuffer.append("$year " + localizationManager.getString("K1143"))
            } else {
                if (days == 0) {
                    minuteBetween(cal.time, currentCal.time)

                    when {
                        hours > 60 -> when (hour) {
                            1,
                            2,
                            3,
                            4,
                            5,
                            6,
                            7,
                            8,
                            9,
                            10,
                            11,
                            12,
                            13,
                            14,
                            15,
                            16,
                            17,
                            18,
                            19,
                            20,
                            21,
                            22,
                            23,
                            24,
                            -> {
                                strBuffer.append("$hour " + if (hour == 1) localizationManager.getString(
                                    "K1134"
                                ) else localizationManager.getString("K1135"))
                            }
                        }

                        hours > 1 -> {
                            strBuffer.append("$hours " + localizationManager.getString("K1133"))
                        }

                        hours == 0 -> {
                            strBuffer.append(localizationManager.getString("K1144"))
                        }

                        else -> {
                            strBuffer.append("$hours " + localizationManager.getString("K1132"))
                        }
                    }
                } else if (days < 7) {
                    strBuffer.append(
                        "$days " + if (days > 1) localizationManager.getString("K1137") else localizationManager.getString(
                            "K1136"
                        )
                    )
                } else if (week <= 4) {
                    strBuffer.append(
                        "$week " + if (week > 1) localizationManager.getString(
                            "K1139"
                        ) else localizationManager.getString("K1138")
                    )
                } else {
                    strBuffer.append(
                        "$month " + if (month > 1) localizationManager.getString(
                            "K1141"
                        ) else localizationManager.getString("K1140")
                    )
                }
            }
        }
    } else {
        return ""
    }
    return strBuffer.toString()
}

/**
 * Returns whole minutes, since the divisor is 60000 ms.
 */
fun hoursBetween(d1: Date, d2: Date) = ((d2.time - d1.time) / (1000L * 60)).toInt()
/**
 * Returns whole seconds, since the divisor is 1000 ms.
 */
fun minuteBetween(d1: Date, d2: Date) = ((d2.time - d1.time) / (1000L)).toInt()
fun valueIsPositive(value: Int) = value >= 0

/**
 * Counts 364-day spans: 728 days gives 2, 727 gives 1.
 */
fun yearBetween(d1: Date, d2: Date): Int {
    return ((d2.time - d1.time) / (1000L * 60 * 60 * 24 * 364)).toInt()
}

fun weeksBetween(d1: Date, d2: Date): Int {
    return ((d2.time - d1.time) / (1000L * 60 * 60 * 24 * 7)).toInt()
}

/**
 * Steps a Calendar a month at a time from the earlier date until it reaches or passes the later
 * one, then subtracts one. A null b throws. Dates exactly one month apart give 0, identical dates
 * give -1, and the 15th to the 20th two months later takes three steps and gives 2.
 */
fun monthsBetween(a: Date, b: Date?): Int {
    var a = a
    var b = b
    var difference = 0
    val c: Calendar = Calendar.getInstance()
    // The earlier date seeds c and the other becomes the loop bound, so argument order does not
    // change the result.
    if (a.before(b)) {
        c.setTime(a)
        a = b!!
    } else {
        c.setTime(b!!)
        b = a
    }
    while (c.getTime().before(b)) {
        c.add(Calendar.MONTH, 1)
        difference++
    }
    return difference - 1
}

/**
 * Under a minute shows seconds, under an hour shows minutes and seconds, and longer shows hours
 * with whole days folded in: 3723000 gives "01h : 02m : 03s", and 90061000 gives "25h : 01m :
 * 01s".
 */
fun Long.toTimerFormat(): String {
    val totalDays = TimeUnit.MILLISECONDS.toDays(this)
    val hours = TimeUnit.MILLISECONDS.toHours(this) % 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60
    return if (this < 60000)
        "%02ds".format(seconds)
    else if (this in (60000..3599999))
        "%02dm : %02ds".format(minutes, seconds)
    else
        "%02dh : %02dm : %02ds".format(totalDays * 24 + hours, minutes, seconds)
}

/**
 * Same stepping and minus-one result as monthsBetween; the receiver is cloned, so neither Calendar
 * is moved.
 */
fun Calendar.monthsBetween(other: Calendar): Int {
    var a = this
    var b = other
    var difference = 0
    val c: Calendar = a.clone() as Calendar
    if (c.time.before(b.time)) {
        c.time = a.time
        a = b
    } else {
        c.time = b.time
        b = a
    }
    while (c.time.before(b.time)) {
        c.add(Calendar.MONTH, 1)
        difference++
    }
    return difference - 1
}
