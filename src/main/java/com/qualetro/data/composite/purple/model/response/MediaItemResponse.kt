/*
 * Gson model for a media item, pairing a title with a file code.
 */
package com.qualetro.data.composite.purple.model.response

import com.google.gson.annotations.SerializedName

/**
 * Both fields are non-null in Kotlin, but Gson fills them reflectively and does not enforce that.
 */
data class MediaItemResponse(
    @SerializedName("title") val title: String,
    @SerializedName("fileCode") val fileCode: String
)
