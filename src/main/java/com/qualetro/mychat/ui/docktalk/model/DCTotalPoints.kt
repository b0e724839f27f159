/*
 * Gson model for a points total and its labels. score stays 0f when its key is missing.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DCTotalPoints : Serializable {
    @SerializedName("score")
    var score: Float? = 0f

    /**
     * Typed as String rather than Boolean, so it holds whatever string the JSON sends, and it
     * stays null when the key is missing.
     */
    @SerializedName("is_cme_under_progress")
    var isCmeUnderProgress :String? = null

    @SerializedName("is_cme_under_progress_label")
    var isCmeUnderProgressLabel :String? = null

    @SerializedName("label_action")
    var labelAction :String? = null

    @SerializedName("point_label")
    var pointLabel :String? = null


}
