/*
 * Holds one speaker entry parsed from JSON by Gson, with each property bound to a short JSON key
 * through its SerializedName annotation.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so callers must handle null for any key the
 * JSON omits.
 */
data class WebinarSpeakerResponse(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("fn")
        val fn: String? = null,
        @SerializedName("ln")
        val ln: String? = null,
        @SerializedName("mn")
        val mn: String? = null,
        @SerializedName("pic")
        val pic: String? = null,
        @SerializedName("ql")
        val ql: String? = null,
        @SerializedName("spc")
        val spc: String? = null,
        @SerializedName("sts")
        val sts: String? = null,
        @SerializedName("bio")
        val bio: String? = null
)
