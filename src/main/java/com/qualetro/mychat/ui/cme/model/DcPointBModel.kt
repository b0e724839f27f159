/*
 * Holds a numeric score and four strings parsed from JSON. The is_cme_under_progress flag is kept
 * as a string rather than a boolean, and every field starts at 0.0 or empty.
 */
package com.qualetro.mychat.ui.cme.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DcPointBModel {
    @Expose
    @SerializedName("score")
    var score: Double? = 0.0
    @Expose
    @SerializedName("point_label")
    var pointLabel: String? = ""
    @Expose
    @SerializedName("label_action")
    var labelAction: String? = ""
    @Expose
    @SerializedName("is_cme_under_progress")
    var isCMEUnderProgress: String? = ""
    @Expose
    @SerializedName("is_cme_under_progress_label")
    var isCMEUnderProgressLabel: String? = ""
}
