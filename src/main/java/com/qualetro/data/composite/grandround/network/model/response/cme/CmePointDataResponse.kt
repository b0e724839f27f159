/*
 * Gson-mapped CME point summary; score has no @SerializedName, so it reads the JSON key score.
 */
package com.qualetro.data.composite.grandround.network.model.response.cme

import com.google.gson.annotations.SerializedName

data class CmePointDataResponse(
    @SerializedName("label_action") val labelAction: String,
    @SerializedName("point_label") val pointLabel: String,
    val score: Int
)
