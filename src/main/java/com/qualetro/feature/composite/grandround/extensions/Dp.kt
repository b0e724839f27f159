/*
 * Converts dp to pixels by screen density, truncating: 10 at density 2.75 gives 27.
 */
package com.qualetro.feature.composite.grandround.extensions

import android.content.Context

fun Int.dp(context: Context): Int {
    val scale = context.resources.displayMetrics.density
    return (this * scale).toInt()
}
