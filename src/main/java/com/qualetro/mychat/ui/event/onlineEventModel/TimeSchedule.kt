/*
 * Holds an event's time zone plus its start and end dates, which arrive from JSON as Long values.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class TimeSchedule(
	@SerializedName("time_zone")
	val timeZone: String,
	@SerializedName("start_date")
	val startDate: Long,
	@SerializedName("end_date")
	val endDate: Long
)
