package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * A button and the target it opens.
 */
data class ButtonTargetResponse(
    @SerializedName("text") val text: String? = null,
    @SerializedName("target") val target: GRTargetResponse? = null
)
