package com.qualetro.data.composite.redaction.network

import com.google.gson.annotations.SerializedName

/**
 * What the IP lookup tells about the caller's address: its country, flag and connection.
 */
data class GeoIpInfoResponse(
    @SerializedName("ip") val ip: String? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("flag") val flag: GeoIpFlag? = null,
    @SerializedName("connection") val connection: GeoIpConnection? = null
)
