/*
 * Holds one event type read from JSON, where each Gson annotation binds a field to its same-named
 * key and Serializable allows Java serialization.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EventType(
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("fgColor")
    val fgColor: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("typeId")
    val typeId: Int
) : Serializable
