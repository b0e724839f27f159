/*
 * Gson model for how a session's state is displayed, with icon URL, label, foreground and
 * background colours, and a numeric code.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class SessionState(
    @SerializedName("iconUrl") val iconUrl: String,
    @SerializedName("label") val label: String,
    @SerializedName("fgColor") val fgColor: String,
    @SerializedName("bgColor") val bgColor: String,
    @SerializedName("code") val code: Int
)
