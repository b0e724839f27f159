/*
 * Divides a Double by 60 and returns the whole number as text; for example, 90.0 gives "1" floored
 * and "2" ceiled.
 */
package com.qualetro.mychat.ui.docktalk.utils

fun Double.toMinutes(): String {
    val minutes = Math.floor(this / 60).toInt()
    return "$minutes"
}

fun Double.toMinutesWithCeil(): String {
    val minutes = Math.ceil(this / 60).toInt()
    return "$minutes"
}

fun Double.toMinutesWithSuffix(): String {
    val minutes = Math.ceil(this / 60).toInt()
    return "${minutes}min"
}
