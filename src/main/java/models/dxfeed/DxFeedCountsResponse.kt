/*
 * Holds engagement totals that Gson parses from short JSON keys; counts are nullable Longs, so
 * null stays distinct from zero.
 */
package models.dxfeed

import com.google.gson.annotations.SerializedName

data class DxFeedCountsResponse(
    @SerializedName("vws") val views: Long? = null,
    @SerializedName("lik") val likes: Long? = null,
    @SerializedName("cmt") val comments: Long? = null,
    @SerializedName("rep") val reposts: Long? = null,
    @SerializedName("bmks") val bookmarks: Long? = null
)
