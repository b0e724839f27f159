/*
 * One entry pairing a code with a label read from the key l, both non-null.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class ReportReasonApiModel(
    @SerializedName("code")
    val code: String,
    @SerializedName("l")
    val label: String
)
