package com.qualetro.data.composite.purple.model.response

import com.google.gson.annotations.SerializedName

/**
 * Per-category counts for association, channel and community; each stays null when the server
 * omits it.
 */
data class PerformFeedPostMappingCountResponse(
    @SerializedName("association") val association: Int? = null,
    @SerializedName("channel") val channel: Int? = null,
    @SerializedName("community") val community: Int? = null
)
