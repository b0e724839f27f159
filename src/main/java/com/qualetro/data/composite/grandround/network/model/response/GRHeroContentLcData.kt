/*
 * Gson-mapped hero content block: an optional section title and an optional list of mix items.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class GRHeroContentLcData (

    @SerializedName("st")
    val sectionTitle: String? = null,

    @SerializedName("ml")
    val mixList: List<GRHeroMixItemResponse>? = null

)
