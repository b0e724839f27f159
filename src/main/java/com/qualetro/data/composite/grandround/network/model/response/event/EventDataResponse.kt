/*
 * Event page payload: an offset plus a nullable list whose individual GREventItemResponse entries
 * may also be null.
 */
package com.qualetro.data.composite.grandround.network.model.response.event

import com.google.gson.annotations.SerializedName
import com.qualetro.data.composite.grandround.network.model.response.GREventItemResponse

data class EventDataResponse(
	@field:SerializedName("offset")
	val offset: Int,

	@field:SerializedName("event_list")
	val list: List<GREventItemResponse?>? = null
)
