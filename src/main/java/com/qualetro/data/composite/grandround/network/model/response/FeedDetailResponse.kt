/*
 * Gson-mapped feed detail holding one FeedDetailModel under the key feed and a list of tab names.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class FeedDetailResponse (
    @SerializedName("feed")
    val feed: FeedDetailModel? = null,
    @SerializedName("tab_name")
    val tabName: List<String>? = null,
)
