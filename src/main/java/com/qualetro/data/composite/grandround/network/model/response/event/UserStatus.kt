/*
 * Gson target for a user status badge: colors and icon URL as strings, plus a numeric code and a
 * label, all null when absent.
 */
package com.qualetro.data.composite.grandround.network.model.response.event

import com.google.gson.annotations.SerializedName

data class UserStatus(
    @SerializedName("fgColor")
    val fgColor: String? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("label")
    val label: String? = null
)
