/*
 * Gson target for an event's points block; every field defaults to null, so a key absent from the
 * JSON stays null.
 */
package com.qualetro.data.composite.grandround.network.model.response.event

import com.google.gson.annotations.SerializedName

data class TotalPoints(
    @SerializedName("score")
    val score: Int? = null,
    @SerializedName("point_label")
    val pointLabel: String? = null,
    @SerializedName("label_action")
    val labelAction: String? = null,
    @SerializedName("is_cme_under_progress")
    val isCmeUnderProgress: Int? = null,
    @SerializedName("is_cme_under_progress_label")
    val isCmeUnderProgressLabel: String? = null
)
