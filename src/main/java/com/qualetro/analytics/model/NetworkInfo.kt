/*
 * Network details for Gson; downlink, effectiveType and rrt may be null, and the last two fields
 * use snake_case keys.
 */
package com.qualetro.analytics.model

import com.google.gson.annotations.SerializedName

data class NetworkInfo(
    val downlink: Int?,
    val effectiveType: String?,
    val rrt: Int?,
    @SerializedName("network_speed")
    val networkSpeed: String,
    @SerializedName("connection_type")
    val connectionType: String,
)
