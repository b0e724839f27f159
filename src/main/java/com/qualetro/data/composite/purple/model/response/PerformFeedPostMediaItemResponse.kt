/*
 * Holds one media entry of a feed post, parsed from JSON by Gson. Most keys accept either a media_
 * or a file_ spelling, so both payload forms fill the same property.
 */
package com.qualetro.data.composite.purple.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON leaves that
 * property null. When writing JSON, Gson uses each annotation's value name, never the alternate.
 */
data class PerformFeedPostMediaItemResponse(
    @SerializedName("media_id")
    val mediaId: Int? = null,
    @SerializedName(value = "media_type", alternate = ["file_type"])
    val fileType: String? = null,
    @SerializedName(value = "media_name", alternate = ["file_name"])
    val fileName: String? = null,
    @SerializedName(value = "media_url", alternate = ["file_url"])
    val fileUrl: String? = null,
    @SerializedName(value = "media_time_duration", alternate = ["file_time_duration"])
    val fileTimeDuration: Long? = null,
    @SerializedName("resume_on_in_sec")
    val resumeDuration: Long? = null,
    @SerializedName(value = "media_thumbnail", alternate = ["preview_url"])
    val previewUrl: String? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName(value = "media_width", alternate = ["file_width"])
    val fileWidth: Int? = null,
    @SerializedName(value = "media_height", alternate = ["file_height"])
    val fileHeight: Int? = null,
    @SerializedName("media_original_url")
    val mediaOriginalUrl: String? = null,
    @SerializedName("media_code")
    val mediaCode: String? = null,
    @SerializedName("thumbnail_code")
    val thumbnailCode: String? = null
)
