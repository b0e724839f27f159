package com.qualetro.atomdesign.component.extensions

import android.graphics.Color

/**
 * The colour of a "#RRGGBB" or "#AARRGGBB" string; defaultColor when the string is null or not a
 * colour. Surrounding whitespace is ignored.
 */
fun parseColor(hexCode: String?, defaultColor: Int = Color.WHITE): Int {
    val value = hexCode?.trim()
    if (value.isNullOrEmpty()) return defaultColor
    return try {
        Color.parseColor(value)
    } catch (e: IllegalArgumentException) {
        defaultColor
    }
}
