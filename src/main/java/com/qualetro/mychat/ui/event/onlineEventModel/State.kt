/*
 * Carries a status display read from JSON: icon, label, foreground and background colors, and a
 * numeric code; all but code may be null.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("fgColor")
    val fgColor: String?,
    @SerializedName("bgColor")
    val bgColor: String?,
    @SerializedName("code")
    val code: Int
)
