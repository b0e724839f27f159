/*
 * Gson model for a post audience, mapping short JSON keys "val" and "t" to readable names.
 */
package com.qualetro.data.composite.purple.model.response

import com.google.gson.annotations.SerializedName

data class PerformFeedPostAudienceResponse(
    @SerializedName("val") val values: List<String>? = null,
    @SerializedName("t") val type: String? = null
)
