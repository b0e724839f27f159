/*
 * Holds a speaker filter entry read by Gson: a code and its type, either null when absent.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarSpeakerFilterResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("typ")
    val type: String? = null
) {
    override fun toString(): String = "WebinarSpeakerFilterResponse(code=${code}, type=${type})"
}
