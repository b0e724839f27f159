/*
 * Gson target for a score summary: a nullable integer score plus text labels.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class CmeTotalPointsResponse(
    @SerializedName("score")
        val score: Int?  = null,
    @SerializedName("point_label")
        val pointLabel: String?  = null,
    @SerializedName("label_action")
        val labelAction: String? = null,
    @SerializedName("is_cme_under_progress")
        val isCmeUnderProgress: String? = null,
    @SerializedName("is_cme_under_progress_label")
        val isCmeUnderProgressLabel: String? = null,


)
