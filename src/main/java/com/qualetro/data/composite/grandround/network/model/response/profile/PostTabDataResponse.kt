/*
 * Gson-mapped page of feed items: an offset plus a list of GRFeedProductsItemResponse, each left
 * null when its JSON key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response.profile

import com.google.gson.annotations.SerializedName
import com.qualetro.data.composite.grandround.network.model.response.GRFeedProductsItemResponse

data class PostTabDataResponse(
    @SerializedName("offset") val offset: Int? = null,
    @SerializedName("list") val list: List<GRFeedProductsItemResponse>? = null
)
