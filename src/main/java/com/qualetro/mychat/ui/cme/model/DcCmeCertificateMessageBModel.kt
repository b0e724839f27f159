/*
 * Holds three optional text messages that Gson reads from the alteration_msg, score_better_text
 * and passing_text keys; each stays null when absent.
 */
package com.qualetro.mychat.ui.cme.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DcCmeCertificateMessageBModel {
    @Expose
    @SerializedName("alteration_msg")
    var alterationMsg: String? = null
    @Expose
    @SerializedName("score_better_text")
    var scoreBetterText: String? = null
    @Expose
    @SerializedName("passing_text")
    var passingText: String? = null
}
