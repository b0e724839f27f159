/*
 * Gson-mapped points summary for an event: a label, a Float score, an action label, and a
 * CME-in-progress flag with its own label.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so a key missing from the JSON leaves it null.
 */
data class EventTotalPointsResponse(
    @SerializedName("point_label")
    val pointLabel: String? = null,
    @SerializedName("score")
    val score: Float? = null,
    @SerializedName("label_action")
    val labelAction: String? = null,
    @SerializedName("is_cme_under_progress")
    val isCmeUnderProgress: Int? = null,
    @SerializedName("is_cme_under_progress_label")
    val isCmeUnderProgressLabel: String? = null,
)
