/*
 * Gson binds one JSON object's snake_case keys to these properties through SerializedName.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Without defaults, Gson leaves an absent key's property null despite its non-null type.
 */
data class TotalPoints(
    @SerializedName("is_cme_under_progress")
    val isCmeUnderProgress: String,
    @SerializedName("is_cme_under_progress_label")
    val isCmeUnderProgressLabel: String,
    @SerializedName("label_action")
    val labelAction: String,
    @SerializedName("point_label")
    val pointLabel: String,
    @SerializedName("score")
    val score: Int
)
