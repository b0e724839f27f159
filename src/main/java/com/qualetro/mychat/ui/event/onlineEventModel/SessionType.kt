/*
 * Gson model pairing a session type's numeric code with its tag.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class SessionType(
    @SerializedName("code") val code: Int,
    @SerializedName("tag") val tag: String
)
