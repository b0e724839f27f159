package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Whether a CME channel's content shows, and the verify prompt shown instead when it does not.
 */
data class CmeContentVisibilityResponse(
    @SerializedName("display") val display: Int? = null,
    @SerializedName("verify_msg") val verifyMsg: String? = null,
    @SerializedName("verify_title") val verifyTitle: String? = null
)
