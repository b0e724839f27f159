/*
 * Gson-mapped pair of nullable strings for a community's background color and text.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class CommunityAttributesResponse(
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("text")
    val text: String? = null
) {
    /**
     * Lists fields by their Kotlin names, not their JSON keys.
     */
    override fun toString(): String = "CommunityAttributesResponse(backgroundColor=${backgroundColor}, text=${text})"
}
