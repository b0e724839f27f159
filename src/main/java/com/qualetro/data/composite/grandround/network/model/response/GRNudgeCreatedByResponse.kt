package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The user a nudge card is about.
 */
data class GRNudgeCreatedByResponse(
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("custom_id") val customId: String? = null,
    @SerializedName("profile_pic") val profilePic: String? = null
)
