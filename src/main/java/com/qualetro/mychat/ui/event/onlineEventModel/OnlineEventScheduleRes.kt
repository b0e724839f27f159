/*
 * Wraps the JSON "program_list" array; parseOnlineEventScheduleRes returns a copy with adjusted
 * hall lists.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class OnlineEventScheduleRes(
	@SerializedName("program_list") val eventSchedule: List<OnlineEventScheduleModel>
)
