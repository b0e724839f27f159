package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The request a nudge card stands for: its type and the response it points to.
 */
data class GRNudgeRequestResponse(
    @SerializedName("response") val response: String? = null,
    @SerializedName("type") val type: String? = null
)
