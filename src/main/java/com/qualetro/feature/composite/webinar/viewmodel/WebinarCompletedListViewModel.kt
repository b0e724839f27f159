package com.qualetro.feature.composite.webinar.viewmodel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

private const val NO_INTERNET_MESSAGE = "No Internet"
private const val ERROR_MESSAGE = "Error while fetching data"

@Throws(ParseException::class)
fun String?.toEpochSecondsLegacy(): Long? {
    if (this == null) return null
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    // Gives midnight UTC of the parsed day in whole seconds. Text that cannot be parsed throws
    // ParseException instead of returning null.
    return format.parse(this)?.time?.div(1000)
}

fun String?.toStartOfDayEpochSecondsUTC(): Long? {
    if (this.isNullOrBlank()) return null
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply {
        // Uses the device time zone, not UTC, so the result depends on where the app runs.
        timeZone = TimeZone.getDefault()
        // Strict parsing makes out-of-range fields such as month 13 throw instead of rolling over.
        isLenient = false
    }
    val date = format.parse("$this 00:00:00")
    return date!!.time / 1000
}

fun String?.toEndOfDayEpochSecondsUTC(): Long? {
    if (this.isNullOrBlank()) return null
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getDefault()
        isLenient = false
    }
    val date = format.parse("$this 23:59:59")
    // Returns the last whole second of the local day, so the end bound is inclusive.
    return date!!.time / 1000
}
