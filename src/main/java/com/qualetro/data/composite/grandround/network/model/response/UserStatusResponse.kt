/*
 * Gson maps one JSON object here; its keys are camelCase, unlike those in TotalPoints, so each
 * SerializedName matches the property name.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Icon and colors arrive as plain strings, and all five fields default to null.
 */
data class UserStatusResponse(
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("fgColor")
    val fgColor: String? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("code")
    val code: Int? = null
)
