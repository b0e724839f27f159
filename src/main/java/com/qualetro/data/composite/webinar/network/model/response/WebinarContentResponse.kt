/*
 * Holds the list of webinar entries under "lc", next to two nullable strings keyed "mc" and "m".
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarContentResponse(
    @SerializedName("mc") val mc: String? = null,
    @SerializedName("m") val m: String? = null,
    @SerializedName("lc") val lc: List<WebinarContentItem>? = null
)
