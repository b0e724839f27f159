/*
 * Gson model for a webinar content visibility reply, pairing a numeric display flag with
 * verification title and message text.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarContentVisibilityResponse(
    @SerializedName("display")
    val display: Int? = null,
    @SerializedName("verify_msg")
    val verifyMsg: String? = null,
    @SerializedName("verify_title")
    val verifyTitle: String? = null
)
