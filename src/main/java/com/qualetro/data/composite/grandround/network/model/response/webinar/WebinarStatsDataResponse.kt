/*
 * Gson model for one page of webinar stats: the "offset" number and the "stats" item list, each
 * null when its key is missing.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

data class WebinarStatsDataResponse(

    @SerializedName("offset")
    val offset: Int? = null,

    @SerializedName("stats")
    val stats: List<WebinarStatsItem>? = null
) {
    override fun toString(): String {
        return "WebinarStatsDataResponse(offset=$offset, stats=$stats)"
    }
}
