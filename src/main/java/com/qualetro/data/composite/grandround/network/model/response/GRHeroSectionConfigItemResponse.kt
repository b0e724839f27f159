/*
 * Gson-mapped hero section settings: an on/off flag, a card count and an experiment id, each null
 * when absent from the JSON.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class GRHeroSectionConfigItemResponse (

    @SerializedName("enabled")
    val enabled: Boolean? = null,

    @SerializedName("cardCount")
    val cardCount: Int? = null,

    @SerializedName("experimentId")
    val experimentId: String? = null

)
