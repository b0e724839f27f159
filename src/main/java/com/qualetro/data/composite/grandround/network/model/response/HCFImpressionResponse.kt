/*
 * Gson-parsed impression data: an optional count with its text.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build it when either key is absent.
 */
data class HCFImpressionResponse(
    @SerializedName("count") val count: Int? = null,
    @SerializedName("text") val text: String? = null
)
