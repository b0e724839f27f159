/*
 * Holds an event's start and end as nullable Long values plus a time zone string, all mapped by
 * Gson from snake_case keys.
 */
package com.qualetro.data.composite.grandround.network.model.response.event

import com.google.gson.annotations.SerializedName

data class TimeSchedule(

	@SerializedName("end_date")
	val endDate: Long? = null,

	@SerializedName("time_zone")
	val timeZone: String? = null,

	@SerializedName("start_date")
	val startDate: Long? = null
)
