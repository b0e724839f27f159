/*
 * Maps keys ke, tl and dt to a key, a title and a list of strings, each nullable.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class PreviewPointsSection(
    @SerializedName("ke")
    val key : String?,

    @SerializedName("tl")
    val title: String?,

    @SerializedName("dt")
    val data : List<String>?
)
