/*
 * Maps a consent's code and typ from JSON through Gson; both fields are nullable and stay null
 * when their keys are absent.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarConsent(
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("typ")
    val typ: String? = null
)
{
    override fun toString(): String {
        return "WebinarConsent(code=$code, typ=$typ)"
    }
}
