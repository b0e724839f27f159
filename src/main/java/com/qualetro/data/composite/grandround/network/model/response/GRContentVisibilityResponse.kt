/*
 * Carries a display flag plus a verification title and message, which Gson reads from verify_title
 * and verify_msg.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * No defaults are declared, so any field can be null.
 */
data class GRContentVisibilityResponse(

    @SerializedName("display")
    val display: Int?,

    @SerializedName("verify_title")
    val title: String?,

    @SerializedName("verify_msg")
    val message: String?
)
