/*
 * Formats a nullable Double as truncated integer text, so 3.9 gives "3"; null gives the default's
 * text.
 */
package com.qualetro.domain.utils

fun Double?.toIntStringOrDefault(default: Int = 0): String {
    return this?.toInt()?.toString() ?: default.toString()
}
