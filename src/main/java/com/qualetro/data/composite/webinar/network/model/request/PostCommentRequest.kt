/*
 * Pairs comment text with the entity type and code it targets; Gson keys repeat the property
 * names.
 */
package com.qualetro.data.composite.webinar.network.model.request

import com.google.gson.annotations.SerializedName

data class PostCommentRequest(
    @SerializedName("entityType")
    val entityType: String,
    @SerializedName("entityCode")
    val entityCode: String,
    @SerializedName("comment")
    val comment: String,
)
