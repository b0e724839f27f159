/*
 * Holds a points total plus start and end values as Doubles, each defaulting to 0.0.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarTotalPointEarnedResponse(
    @SerializedName("pts")
    val totalPointEarned: Double = 0.0,
    @SerializedName("sd")
    val startDate: Double = 0.0,
    @SerializedName("ed")
    val endDate: Double = 0.0,
)
