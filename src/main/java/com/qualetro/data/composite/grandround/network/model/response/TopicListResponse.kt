/*
 * Wraps the topic array. An absent "list" key yields null, not an empty list.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class TopicListResponse(
    @SerializedName("list")
    val list : List<TopicItemResponse>?
)
