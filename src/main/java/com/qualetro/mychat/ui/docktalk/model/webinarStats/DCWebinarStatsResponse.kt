/*
 * Wraps the stats data with code and status integers, all required at construction.
 */
package com.qualetro.mychat.ui.docktalk.model.webinarStats

import java.io.Serializable

data class DCWebinarStatsResponse(
    val code: Int,
    val data: DCWebinarStatsData,
    val status: Int

)
    : Serializable {
}
