package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Texts shown with the CME certificate result.
 */
data class CmeCertificateMessageResponse(
    @SerializedName("alteration_msg") val alterationMsg: String? = null,
    @SerializedName("score_better_text") val scoreBetterText: String? = null,
    @SerializedName("passing_text") val passingText: String? = null
)
