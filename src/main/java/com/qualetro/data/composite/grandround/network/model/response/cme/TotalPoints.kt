/*
 * Holds a score with its label, action and in-progress texts as Gson reads them; every field may
 * be null.
 */
package com.qualetro.data.composite.grandround.network.model.response.cme

import com.google.gson.annotations.SerializedName

/**
 * The in-progress flag is typed as String rather than Boolean, so callers must compare its text
 * instead of testing it directly.
 */
data class TotalPoints(
        @SerializedName("score") val score: Int? = null,

        @SerializedName("point_label") val pointLabel: String? = null,
        @SerializedName("label_action") val labelAction: String? = null,
        @SerializedName("is_cme_under_progress") val isCmeUnderProgress: String? = null,
        @SerializedName("is_cme_under_progress_label") val isCmeUnderProgressLabel: String? = null
)
