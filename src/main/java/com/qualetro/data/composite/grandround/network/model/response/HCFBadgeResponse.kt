/*
 * Holds a badge's text, background color and enabled value, as decoded by Gson.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * All three fields stay raw strings, enabled included, and default to null.
 */
data class HCFBadgeResponse(
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("enabled")
    val enabled: String? = null,
    @SerializedName("text")
    val text: String? = null
)
