/*
 * Pairs an event type's integer code with its text tag, read by Gson.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class EventType(
    @SerializedName("code")
    val code: Int,
    @SerializedName("tag")
    val tag: String
)
