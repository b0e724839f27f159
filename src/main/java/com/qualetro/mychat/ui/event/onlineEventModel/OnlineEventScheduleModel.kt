/*
 * Holds one program entry that Gson fills from snake_case JSON keys, with its halls and sessions.
 * parseOnlineEventScheduleRes swaps in a copy whose non-empty hallList starts with a placeholder
 * hall.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

/**
 * Gson can leave hallList or sessionList null despite their non-null types.
 */
data class OnlineEventScheduleModel(
	@SerializedName("product_id") val productId: Int,
	@SerializedName("display_name") val displayName: String,
	@SerializedName("time_zone") val timeZone: String,
	@SerializedName("start_datetime") val startDatetime: Long,
	@SerializedName("end_datetime") val endDatetime: Long,
	@SerializedName("product_type") val productType: Int,
	@SerializedName("is_active") var isActive: Boolean,
	@SerializedName("hall_list") var hallList: List<Hall>,
	@SerializedName("session_list") val sessionList: List<Session>
)
