/*
 * Divides a Double by 60 and prints the whole part: 90.0 gives "1" with floor, "2" with ceil, and
 * "2min".
 */
package com.qualetro.feature.core.extensions

import kotlin.math.ceil
import kotlin.math.floor

fun Double.toMinutes(): String {
    val minutes = floor(this / 60).toInt()
    return "$minutes"
}

fun Double.toMinutesWithCeil(): String {
    val minutes = ceil(this / 60).toInt()
    return "$minutes"
}

fun Double.toMinutesWithSuffix() = "${ceil(this / 60).toInt()}" + "min"
