/*
 * Gson model for one poll option of a feed post; the short keys per and mypoll map to named
 * properties.
 */
package com.qualetro.data.composite.purple.model.response

import com.google.gson.annotations.SerializedName

/**
 * The percentage stays an unparsed String.
 */
data class PerformFeedPostPollOptionItemResponse(
    @SerializedName("option_id")
    val optionId: Int? = null,
    @SerializedName("options")
    val options: String? = null,
    @SerializedName("per")
    val percentage: String? = null,
    @SerializedName("mypoll")
    val myPoll: Int? = null,
    @SerializedName("option_format")
    val optionFormat: String? = null,
    @SerializedName("file_url")
    val fileUrl: String? = null
)
