/*
 * Gson wrapper pairing one feed post with a list of tab name strings.
 */
package com.qualetro.data.composite.purple.model.response

import com.google.gson.annotations.SerializedName

data class PerformFeedPostResponse(
    @SerializedName("feed")
    val feed: PerformFeedPostItemResponse? = null,
    @SerializedName("tab_name")
    val tabName: List<String>? = null
)
