/*
 * Maps the JSON key is_show_time to an integer flag through Gson.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class CommentFlags(
    @SerializedName("is_show_time")
    val isShowTime: Int
)
