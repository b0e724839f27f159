/*
 * Carries a country list together with an offset value and an image base path string, all read by
 * Gson and all nullable.
 */
package com.qualetro.data.composite.grandround.network.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CountryListResponse(
    @SerializedName("country_list") val countryList: List<CountryItemResponse>? = null,
    @SerializedName("offset") val offset: Int? = null,
    @SerializedName("image_base_path")val imageBasePath: String? = null
)
