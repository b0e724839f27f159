/*
 * Gson model of feed display flags, where every field stays null when its JSON key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class FeedFlagsResponse(
    @SerializedName("is_show_time")
    val isShowTime : Int? = null,
    @SerializedName("hp")
    val hidePublisher : Boolean? = null,
)
