package com.qualetro.mychat.ui.report.model

import com.google.gson.annotations.SerializedName

/**
 * One reason a user can give when reporting content, parsed by Gson; the sheet marks the chosen one.
 */
class DcReasonBModel {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("reason")
    var reason: String? = null

    var isSelected: Boolean? = false
}
