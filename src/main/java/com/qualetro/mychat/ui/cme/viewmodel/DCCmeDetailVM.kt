package com.qualetro.mychat.ui.cme.viewmodel

import kotlin.math.log10
import kotlin.math.pow

fun Long.readableFormat(): String {
    if (this <= 0) return "0"
    val units = arrayOf("B", "kB", "MB", "GB", "TB")
    // Powers of 1024 pick the unit, rounded to two decimals: 1536 gives "1.5 kB".
    val digitGroups = (log10(this.toDouble()) / log10(1024.0)).toInt()
    val size =
        Math.round((this.toDouble() / 1024.0.pow(digitGroups.toDouble())) * 100).toInt() / 100.0
    return "$size ${units[digitGroups]}"
}
