/*
 * Gson-mapped attempt counts and score, with the score sent as a String; an absent key leaves its
 * field null.
 */
package com.qualetro.data.composite.grandround.network.model.response.cme

import com.google.gson.annotations.SerializedName

data class Attempts(
    @SerializedName("score_percentage") val scorePercentage : String? = null ,
    @SerializedName("total_attempt") val totalAttempt: Int? = null,
    @SerializedName("attempted") val attempted : Int? = null) {
}
