/*
 * Holds overall, CME and webinar point totals plus start and end dates kept as raw strings;
 * defaults of 0.0 and empty string allow construction with no arguments.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

data class TotalPointEarnedResponse(
        @SerializedName("tpe")
        val totalPointEarned:Double = 0.0,

        @SerializedName("cpe")
        val cmePointEarned:Double = 0.0,

        @SerializedName("wpe")
        val webinarPointEarned:Double = 0.0,

        @SerializedName("sd")
        val startDate:String = "",

        @SerializedName("ed")
        val endDate:String = ""

)
