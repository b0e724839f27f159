/*
 * A Gson-mapped event location: an address, latitude and longitude as doubles, and a string read
 * from the online_location key.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("address")
    val address: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("online_location")
    val onlineLocation: String
)
