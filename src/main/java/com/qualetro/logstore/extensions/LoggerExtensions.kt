package com.qualetro.logstore.extensions

import android.util.Log

/**
 * The letter logcat shows for a priority: Log.DEBUG gives "D"; an unknown priority gives its number.
 */
fun Int.toLoggerPriority(): String = when (this) {
    Log.VERBOSE -> "V"
    Log.DEBUG -> "D"
    Log.INFO -> "I"
    Log.WARN -> "W"
    Log.ERROR -> "E"
    Log.ASSERT -> "A"
    else -> toString()
}
