package com.qualetro.atomdesign.component.extensions

import android.graphics.Color

/**
 * True for null, "" and text made only of whitespace.
 */
fun CharSequence?.isPurelyEmpty(): Boolean = isNullOrBlank()

/**
 * The colour of a "#RRGGBB" or "#AARRGGBB" string; defaultColor when the string is null or not a
 * colour.
 */
fun String?.parseColor(defaultColor: Int = Color.WHITE): Int = parseColor(this, defaultColor)
