/*
 * Holds the body of a channel subscribe call, and Gson writes each property under its annotated
 * JSON key.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.google.gson.annotations.SerializedName

data class ChannelSubscribeRequest(
    @SerializedName("action")
    val actionType: String,

    @SerializedName("safe_url")
    val safeUrl: String,

    @SerializedName("channel_id")
    val channelId: String
)
