/*
 * Gson-mapped hero mix item that pairs an entity type and highlight text with its product feed
 * entries; every field may be null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName
import models.dxfeed.DxFeedItemResponse

data class GRHeroMixItemResponse (

    @SerializedName("et")
    val entityType: String? = null,

    @SerializedName("thl")
    val textHighlight: String? = null,

    @SerializedName("products")
    val products: List<DxFeedItemResponse>? = null

)
