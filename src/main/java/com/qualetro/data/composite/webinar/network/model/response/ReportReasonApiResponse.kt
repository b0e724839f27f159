/*
 * Wraps a title from key t and a list of ReportReasonApiModel entries from key r.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class ReportReasonApiResponse(
    @SerializedName("r")
    val reasons: List<ReportReasonApiModel>,
    @SerializedName("t")
    val title: String
)
