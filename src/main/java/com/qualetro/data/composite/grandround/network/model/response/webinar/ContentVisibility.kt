/*
 * Gson model pairing an Int display flag with verification title and message text, all nullable.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

data class ContentVisibility(
    @SerializedName("display") val display: Int? = null,
    @SerializedName("verify_msg") val verifyMsg: String? = null,
    @SerializedName("verify_title") val verifyTitle: String? = null
)
