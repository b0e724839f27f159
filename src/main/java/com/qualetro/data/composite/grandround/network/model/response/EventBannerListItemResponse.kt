package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * A banner image or video of an event.
 */
data class EventBannerListItemResponse(
    @SerializedName("file_url") val fileUrl: String? = null,
    @SerializedName("file_type") val fileType: String? = null,
    @SerializedName("preview_url") val previewUrl: String? = null,
    @SerializedName("caption") val caption: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("event_type_id") val eventTypeId: Int? = null
)
