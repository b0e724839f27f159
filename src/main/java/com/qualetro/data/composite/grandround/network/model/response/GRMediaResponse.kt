/*
 * Holds one media item decoded from JSON by Gson, with its URLs, size, duration, caption and
 * nested partner and channel objects. Most fields list alternate keys, so payloads using either
 * naming scheme fill the same property. When writing JSON, Gson uses only the primary name.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * If one object holds several keys for the same property, Gson keeps the value read last. The
 * channel field has no annotation, so it is read from the key "channel". resumeDuration compiles
 * to a primitive long, so a missing key leaves it at 0.
 */
data class GRMediaResponse(
        @SerializedName(value = "id", alternate = ["media_id"])
        val id: String?,
        @SerializedName(value = "file_type", alternate = ["media_type"])
        val fileType: String?,
        @SerializedName(value = "file_name", alternate = ["media_name"])
        val fileName: String?,
        @SerializedName(value = "file_url", alternate = ["media_url"])
        val fileUrl: String?,
        @SerializedName(value = "file_time_duration", alternate = ["media_time_duration", "play_time"])
        val fileTimeDuration: Long?,
        @SerializedName(value = "resume_on_in_sec")
        val resumeDuration: Long,
        @SerializedName(value = "media_thumbnail", alternate = ["preview_url"])
        val previewUrl: String?,
        @SerializedName(value = "caption")
        val caption: String?,

        @SerializedName(value = "media_width", alternate = ["file_width"])
        val fileWidth: Int?,
        @SerializedName(value = "media_height", alternate = ["file_height"])
        val fileHeight: Int?,

        @SerializedName(value = "media_original_url", alternate = ["original_url"])
        val mediaOriginalUrl: String?,
        @SerializedName(value = "optimize_url", alternate = ["optimized_url"])
        val mediaOptimizeUrl: String?,
        @SerializedName("media_code", alternate = ["file_code", "code"])
        val mediaCode: String? = null,
        @SerializedName("thumbnail_code", alternate = ["preview_code", "thumb_code"])
        val thumbnailCode: String? = null,
        @SerializedName(value = "is_default")
        val isDefault: Int?,
        @SerializedName(value = "partner")
        val partner: GRPartnerResponse?,

        val channel: GRChannelResponse?

)
