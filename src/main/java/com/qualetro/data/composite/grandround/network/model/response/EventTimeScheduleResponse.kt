/*
 * Gson-mapped event schedule that keeps the start and end dates as raw Long values, plus a time
 * zone string.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class EventTimeScheduleResponse (
    @SerializedName("start_date")
    val startDate: Long? = null,
    @SerializedName("end_date")
    val endDate: Long? = null,
    @SerializedName("time_zone")
    val timeZone: String? = null,
)
