/*
 * Converts a nullable string to a Double, giving 0.0 for null or unparsable text.
 */
package com.qualetro.util

fun String?.toSafeDouble(): Double {
    return this?.toDoubleOrNull() ?: 0.0
}
