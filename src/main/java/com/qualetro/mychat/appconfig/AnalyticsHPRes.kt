/*
 * Gson response for the high-priority event list read by AnalyticsHPRepo.
 */
package com.qualetro.mychat.appconfig

import com.google.gson.annotations.SerializedName

data class AnalyticsHPRes(
    @SerializedName("instant_event")
    val instantEvent: List<InstantEvent>,
    val m: String,
    val mc: String
)
