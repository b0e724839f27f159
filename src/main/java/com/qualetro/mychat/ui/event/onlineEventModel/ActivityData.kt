/*
 * Wraps the JSON activity list, where each entry pairs a title and identifier with total and
 * earned floats.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class ActivityData(
    @SerializedName("activity") val activity: List<ActivityModel>
) {
    /**
     * Earned and total are stored separately, and no ratio is computed here.
     */
    data class ActivityModel(
        @SerializedName("title") val title: String,
        @SerializedName("total") val total: Float,
        @SerializedName("earned") val earned: Float,
        @SerializedName("identifier") val identifier: String
    )
}
