/*
 * Maps one highlights section from the short JSON keys ke, tl and dt; every field is nullable.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class HighlightsSection(
    @SerializedName("ke")
    val key: String?,

    @SerializedName("tl")
    val title: String?,

    @SerializedName("dt")
    val data: List<String>?
)
