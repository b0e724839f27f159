/*
 * Read-only Gson model of a target entry; each field is null when its JSON key is missing, and
 * enabled is kept as text.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class GRTargetResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("enabled") val enabled: String? = null,
    @SerializedName("text") val text: String? = null
)
