/*
 * Bundles an event list with device, network and location data; Gson uses the snake_case keys
 * given.
 */
package com.qualetro.analytics.model

import com.google.gson.annotations.SerializedName

data class AnalyticsRequest(
    val event: List<Event>,
    @SerializedName("device_info") val deviceInfo: DeviceInfo,
    @SerializedName("network_info") val networkInfo: NetworkInfo,
    val location: Location
)
