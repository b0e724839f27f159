/*
 * Gson model of a geolocation reply; every field is nullable with a null default, so absent keys
 * stay null.
 */
package com.qualetro.data.composite.redaction.network

import com.google.gson.annotations.SerializedName

data class GeoResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName(value = "countryCode", alternate = ["country_code"]) val countryCode: String? = null,
)
