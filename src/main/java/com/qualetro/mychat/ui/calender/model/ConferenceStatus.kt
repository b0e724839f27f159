package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable tag and integer status pair mapped from JSON by Gson, with toString overridden to
 * print both fields in data-class style.
 */
data class ConferenceStatus(
    @SerializedName("tag")
    val tag: String,
    @SerializedName("status")
    val status: Int,
    ) : Serializable{
    override fun toString(): String = buildString {
        append("ConferenceStatus(tag=$tag")
        append(", status=$status")
        append(")")
    }
}
