/*
 * Holds the JSON "offset" and the "event_list" of OnlineEventListItem entries; the list is null
 * when that key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response.event

import com.google.gson.annotations.SerializedName

data class OnlineEventDataResponse(

	@field:SerializedName("offset")
	val offset: Int,

	@field:SerializedName("event_list")
	val list: List<OnlineEventListItem>? = null
)
