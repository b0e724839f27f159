/*
 * Gson-mapped visibility settings for feed content: an Int display value with a verify title and
 * message.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class FeedContentVisibilityResponse(
    @SerializedName("display")
    val display: Int? = null,
    @SerializedName("verify_msg")
    val verifyMsg: String? = null,
    @SerializedName("verify_title")
    val verifyTitle: String? = null,
)
