/*
 * Gson model mapping the short JSON keys "val" and "t" to a string list and its type.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class AssociatedGroupsResponse(
    @SerializedName("val") val values: List<String>? = null,
    @SerializedName("t") val type: String? = null
)
