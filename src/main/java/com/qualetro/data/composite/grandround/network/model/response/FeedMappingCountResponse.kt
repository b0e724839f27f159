/*
 * Gson model of nullable per-feed counts for channel, association and community.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class FeedMappingCountResponse(
    @SerializedName("channel")
    val channel: Int?=null,
    @SerializedName("association")
    val association: Int?=null,
    @SerializedName("community")
    val community: Int?
)
