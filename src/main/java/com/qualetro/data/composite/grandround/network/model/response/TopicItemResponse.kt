/*
 * Maps a topic's JSON "code" and "name" keys to a nullable id and name.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class TopicItemResponse(
    @SerializedName("code")
    val topicId : String?,

    @SerializedName("name")
    val topicName : String?
)
