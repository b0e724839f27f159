package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The user's attempts at a CME test: score, attempts made and attempts used.
 */
data class CmeAttemptsResponse(
    @SerializedName("score_percentage") val scorePercentage: String? = null,
    @SerializedName("total_attempt") val totalAttempt: Int? = null,
    @SerializedName("attempted") val attempted: Int? = null
)
