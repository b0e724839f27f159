/*
 * Attempt summary that Gson fills from score_percentage, attempted and total_attempt; the score
 * stays null when absent, and the counts start at zero.
 */
package com.qualetro.mychat.ui.cme.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DcCmeAttemptsBModel {
    @SerializedName("score_percentage")
    @Expose
    var scorePercentage:String?=null
    @SerializedName("attempted")
    @Expose
    var attempted:Int?=0
    @SerializedName("total_attempt")
    @Expose
    var totalAttempt:Int?=0
}
