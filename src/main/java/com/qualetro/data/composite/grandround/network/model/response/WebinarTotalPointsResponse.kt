/*
 * Carries a points summary that Gson builds from a JSON response, pairing a score with its display
 * labels.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only score is numeric; isCmeUnderProgress is declared as a String, not a Boolean, so its flag
 * arrives as text, and each field is null when its key is missing.
 */
data class WebinarTotalPointsResponse(
        @SerializedName("score")
        val score: Int? = null,

        @SerializedName("label_action")
        val labelAction: String? = null,

        @SerializedName("point_label")
        val pointLabel: String? = null,

        @SerializedName("is_cme_under_progress")
        val isCmeUnderProgress: String? = null,

        @SerializedName("is_cme_under_progress_label")
        val isCmeUnderProgressLabel: String? = null
)
