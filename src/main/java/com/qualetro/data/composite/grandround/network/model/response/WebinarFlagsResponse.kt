/*
 * Gson model for webinar display flags, each a nullable Int read from its snake_case JSON key.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarFlagsResponse(
    @SerializedName("show_poll")
    val showPoll: Int? = null,
    @SerializedName("is_show_time")
    val isShowTime: Int? = null,
    @SerializedName("ist")
    val ist: Int? = null
)
