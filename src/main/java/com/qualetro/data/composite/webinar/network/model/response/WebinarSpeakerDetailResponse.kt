/*
 * Holds a webinar speaker's details read by Gson; each JSON key matches its property name, and
 * every value is a string.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so a payload without a key leaves that property null rather than
 * failing.
 */
data class WebinarSpeakerDetailResponse(
    @SerializedName("bio")
    val bio: String? = null,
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
    @SerializedName("sec")
    val sec: String? = null,
    @SerializedName("spc")
    val spc: String? = null,
    @SerializedName("sts")
    val sts: String? = null
) {
    override fun toString(): String =
        "WebinarSpeakerDetailResponse(bio=${bio}, fn=${fn}, ln=${ln}, mn=${mn}, pic=${pic}, ql=${ql}, sec=${sec}, spc=${spc}, sts=${sts})"
}
