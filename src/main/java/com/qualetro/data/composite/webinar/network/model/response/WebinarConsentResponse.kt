/*
 * Gson fills this consent description from abbreviated JSON keys and leaves any field whose key is
 * absent as null, so callers must handle null separately from false, zero or empty text.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarConsentResponse(
    @SerializedName("cbv")
    val consentVisibilty: Boolean? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("sts")
    val status: Int? = null,

    @SerializedName("mnd")
    val mandatory: Boolean? = null,

    @SerializedName("msg")
    val message: String? = null,

    @SerializedName("ttl")
    val title: String? = null,

    @SerializedName("typ")
    val type: String? = null,

    @SerializedName("rbtt")
    val revokeButtonText: String? = null,

    @SerializedName("rmsg")
    val revokeMessage: String? = null
)
{

    /**
     * Prints every field, including the message and revoke texts, so logging an instance writes
     * out its full content.
     */
    override fun toString(): String {
        return "WebinarConsentResponse(consentVisibilty=$consentVisibilty, code=$code, status=$status, mandatory=$mandatory, message=$message, title=$title, type=$type, revokeButtonText=$revokeButtonText, revokeMessage=$revokeMessage)"
    }
}
