/*
 * Gson model for an event's place: an address, latitude and longitude, and an "online_location"
 * string, all nullable so any key may be absent.
 */
package com.qualetro.data.composite.grandround.network.model.response.event

import com.google.gson.annotations.SerializedName

data class Location(

	@field:SerializedName("address")
	val address: String? = null,

	@field:SerializedName("latitude")
	val latitude: Double? = null,

	@field:SerializedName("online_location")
	val onlineLocation: String? = null,

	@field:SerializedName("longitude")
	val longitude: Double? = null
)
