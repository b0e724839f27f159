/*
 * Gson fills this webinar reward model from JSON, mapping each short key to a readable property.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON stay null, or false for the certificate flag.
 */
data class WebinarRewardResponse(
    @SerializedName("exp")
    val expiry: Double? = null,
    @SerializedName("mwt")
    val minimumWatchTime: Double? = null,
    @SerializedName("pts")
    val points: Double? = null,
    @SerializedName("sts")
    val status: String? = null,
    @SerializedName("ica")
    val isCertificateAvailable:Boolean = false
) {
    override fun toString(): String =
        "WebinarRewardResponse(expiry=${expiry}, minimumWatchTime=${minimumWatchTime}, points=${points}, status=${status}, isCertificateAvailable=${isCertificateAvailable})"
}
