/*
 * Describes one community media entry as Gson decodes it: its id, name, type, width and height,
 * duration, and the media_url, media_original_url and media_thumbnail URLs.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a partial JSON object still decodes and consumers must
 * null-check each value.
 */
data class CommunityMediaListItemResponse(
    @SerializedName("media_time_duration")
    val mediaTimeDuration: Int? = null,
    @SerializedName("media_original_url")
    val mediaOriginalUrl: String? = null,
    @SerializedName("media_type")
    val mediaType: String? = null,
    @SerializedName("media_height")
    val mediaHeight: Int? = null,
    @SerializedName("media_id")
    val mediaId: Int? = null,
    @SerializedName("media_name")
    val mediaName: String? = null,
    @SerializedName("media_width")
    val mediaWidth: Int? = null,
    @SerializedName("media_url")
    val mediaUrl: String? = null,
    @SerializedName("media_thumbnail")
    val mediaThumbnail: String? = null
) {
    /**
     * Prints every field, including all three URLs, so logging an instance shows them in full.
     */
    override fun toString(): String = "CommunityMediaListItemResponse(mediaTimeDuration=${mediaTimeDuration}, mediaOriginalUrl=${mediaOriginalUrl}, mediaType=${mediaType}, mediaHeight=${mediaHeight}, mediaId=${mediaId}, mediaName=${mediaName}, mediaWidth=${mediaWidth}, mediaUrl=${mediaUrl}, mediaThumbnail=${mediaThumbnail})"
}
