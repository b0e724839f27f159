/*
 * Pairs remaing_time with watch_time, both plain integers with no stated unit.
 */
package com.qualetro.mychat.ui.docktalk.model.webinarStatsPopup

data class DCTiming(
    val remaing_time: Int,
    val watch_time: Int
)
