/*
 * Gson model for one page of a country list response, carrying the countries, a paging offset and
 * the base path for their images.
 */
package com.qualetro.api.model.country

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class DCCountryDataBModel {
    @SerializedName("offset")
    @Expose
    var offset: Int? = null

    @SerializedName("country_list")
    @Expose
    var countryList: ArrayList<DCCountryBModel>? = null

    @SerializedName("image_base_path")
    @Expose
    var imageBasePath: String? = null

    fun callLike() {}
}
