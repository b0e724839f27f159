/*
 * Session start and end timestamps as strings, serialized by Gson under snake_case keys.
 */
package com.qualetro.analytics.model

import com.google.gson.annotations.SerializedName

data class SessionTime(
    @SerializedName("end_time_stamp")
    val endTimeStamp: String,
    @SerializedName("start_time_stamp")
    val startTimeStamp: String
)
