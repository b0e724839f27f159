/*
 * Maps country details from short JSON keys through Gson; each field is nullable and defaults to
 * null.
 */
package models.dxfeed

import com.google.gson.annotations.SerializedName

data class DxFeedCountryResponse(
    @SerializedName("cf") val countryFlag: String? = null,
    @SerializedName("cn") val countryName: String? = null,
    @SerializedName("iso2") val iso2: String? = null,
    @SerializedName("iso3") val iso3: String? = null,
)
