/*
 * Describes one section with a key, a title and a list of plain strings.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class SuggestedCommentsSection(
    @SerializedName("ke")
    val key: String?,
    @SerializedName("tl")
    val title: String?,
    @SerializedName("dt")
    val data: List<String>?
)
