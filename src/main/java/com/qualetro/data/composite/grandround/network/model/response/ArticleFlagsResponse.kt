/*
 * Gson model of article display flags; isShowTime arrives as an integer, not a boolean.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class ArticleFlagsResponse(
    @SerializedName("hp") val hidePublisher: Boolean? = null,
    @SerializedName("is_show_time") val isShowTime: Int? = null,
)
