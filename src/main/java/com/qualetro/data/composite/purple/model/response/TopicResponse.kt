/*
 * Gson model for a topic entry, read from the JSON keys "code" and "value".
 */
package com.qualetro.data.composite.purple.model.response

import com.google.gson.annotations.SerializedName

data class TopicResponse(
    @SerializedName("code")
    val code : String,
    @SerializedName("value")
    val value : String
)
