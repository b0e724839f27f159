/*
 * Holds one feed post media item as Gson reads it from short JSON keys; all five values, even
 * width and height, are nullable strings.
 */
package com.qualetro.mychat.ui.post.model

import com.google.gson.annotations.SerializedName

data class DCPostFeedMediaModel(
    @SerializedName(value = "t")
    val type: String?,
    @SerializedName(value = "c")
    val code: String?,
    @SerializedName(value = "h")
    val height: String?,
    @SerializedName(value = "w")
    val width: String?,
    @SerializedName(value = "tc")
    val thumbnailCode: String?
)
