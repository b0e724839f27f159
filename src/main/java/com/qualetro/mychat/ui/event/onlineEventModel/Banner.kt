/*
 * Describes one banner parsed by Gson: id, file type, file and preview URLs, caption and event
 * type id.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Kotlin callers must pass every value.
 */
data class Banner(

    @SerializedName("id")
    val id: Int,

    @SerializedName("file_type")
    val fileType: String,

    @SerializedName("file_url")
    val fileUrl: String,


    @SerializedName("preview_url")
    val previewUrl: String,

    @SerializedName("caption")
    val caption: String,

    @SerializedName("event_type_id")
    val eventTypeId: Int
)
