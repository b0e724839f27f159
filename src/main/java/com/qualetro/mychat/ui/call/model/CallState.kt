/*
 * Serializable Gson model that records a channel's call state as a string plus a timestamp; its
 * JSON keys match the property names.
 */
package com.qualetro.mychat.ui.call.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CallState(
        @SerializedName("channelId")
        val channelId: String,
        @SerializedName("timeStamp")
        val timeStamp: Long,
        @SerializedName("state")
        val state : String,
) : Serializable
