/*
 * Holds one media entry from a webinar response, filled by Gson through @field:SerializedName,
 * which binds each backing field to its snake_case JSON key.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so absent keys stay null; partner is typed Any?
 * and keeps whatever JSON shape arrives.
 */
data class MediaItem(

    @field:SerializedName("partner")
    val partner: Any? = null,

    @field:SerializedName("media_type")
    val mediaType: String? = null,

    @field:SerializedName("resume_on_in_sec")
    val resumeOnInSec: Int? = null,

    @field:SerializedName("media_id")
    val mediaId: Int? = null,

    @field:SerializedName("optimize_url")
    val optimizeUrl: String? = null,

    @field:SerializedName("media_name")
    val mediaName: String? = null,

    @field:SerializedName("media_url")
    val mediaUrl: String? = null,

    @field:SerializedName("media_thumbnail")
    val mediaThumbnail: String? = null,

    @field:SerializedName("play_time")
    val playTime: Int? = null
)
