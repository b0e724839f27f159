package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills channelId from the JSON key "chanel", so the key must match the payload's spelling
 * exactly. All fields are nullable.
 */
data class GRPartnerDataResponse(
    /**
     *   Mapped with channelId
     */
    @SerializedName("chanel")
    val channelId: String?,
    /**
     *   Mapped with appId
     */
    @SerializedName("app_id")
    val appId: String?,
    /**
     *   Mapped with token
     */
    @SerializedName("token")
    val token: String?

)
