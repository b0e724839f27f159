/*
 * Holds one country entry parsed by Gson, where id and flagUrl also accept the alternate keys
 * country_id and country_pic, so differently shaped payloads fill the same fields.
 */
package com.qualetro.data.composite.grandround.network.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The country field defaults to an empty string instead of null, while every other field defaults
 * to null.
 */
@Keep
data class CountryItemResponse(
    @SerializedName("id", alternate = ["country_id"]) val id: String? = null,
    @SerializedName("country") val country: String = "",
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("flag_url", alternate = ["country_pic"]) val flagUrl: String? = null,
    @SerializedName("iso_code") val isoCode: String? = null,
    @SerializedName("association") val association: List<GRAssociationResponse>? = null
)
