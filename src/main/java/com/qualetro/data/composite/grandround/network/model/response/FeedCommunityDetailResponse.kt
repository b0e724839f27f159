/*
 * Gson-mapped community details for a feed: id, title and description, plus a product type string
 * and an Int product id.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class FeedCommunityDetailResponse(
    @SerializedName("community_id")
    val communityId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("product_type")
    val productType: String? = null,
    @SerializedName("product_id")
    val productId: Int? = null,
)
