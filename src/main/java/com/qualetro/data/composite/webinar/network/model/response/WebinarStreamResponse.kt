/*
 * Maps stream JSON through Gson, binding short keys such as "plt" and "ros" to readable property
 * names.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * All seven properties are nullable, so a missing key, including the Boolean "sec", stays null
 * rather than false or zero.
 */
data class WebinarStreamResponse(
        @SerializedName("sec")
        val isSecure: Boolean? = null,
        @SerializedName("plt")
        val playTime: Int? = null,
        @SerializedName("ros")
        val resumeOffset: Int? = null,
        @SerializedName("key")
        val key: String? = null,
        @SerializedName("tok")
        val token: String? = null,
        @SerializedName("typ")
        val type: String? = null,
        @SerializedName("url")
        val url: String? = null
)
