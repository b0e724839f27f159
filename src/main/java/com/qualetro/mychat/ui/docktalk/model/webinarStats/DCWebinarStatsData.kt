/*
 * Groups a mutable list of webinar stats entries with an offset, empty and zero by default.
 */
package com.qualetro.mychat.ui.docktalk.model.webinarStats

import java.io.Serializable

data class DCWebinarStatsData(
    val stats: MutableList<DCWebinarStatsBModel> = mutableListOf(),
    val offset: Int = 0

)
    : Serializable{}
