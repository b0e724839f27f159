package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * One day of an event programme.
 */
data class EventDaysListItemResponse(
    @SerializedName("total_session") val totalSession: Int? = null,
    @SerializedName("event_id") val eventId: Int? = null,
    @SerializedName("program_name") val programName: String? = null,
    @SerializedName("program_id") val programId: Int? = null
)
