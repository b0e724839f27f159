/*
 * Holds a latitude, longitude and time zone, read from the time_zone key.
 */
package com.qualetro.analytics.model

import com.google.gson.annotations.SerializedName

data class Location(

	val latitude: Double,

	val longitude: Double,

	@SerializedName("time_zone")
	val timeZone: String
)
