/*
 * Describes an event's state as Gson reads it: an icon, label text, foreground and background
 * colors, and a numeric code.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class EventState(
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("fgColor")
    val fgColor: String,
    @SerializedName("bgColor")
    val bgColor: String,
    @SerializedName("code")
    val code: Int
)
