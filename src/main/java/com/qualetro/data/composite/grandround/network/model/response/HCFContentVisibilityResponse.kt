/*
 * Holds the display value and the verify title and message of a content_visibility object.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The verify properties keep their snake_case JSON names, and display defaults to 0 rather than
 * null.
 */
data class HCFContentVisibilityResponse(
    @SerializedName("display")
    val display: Int? = 0,
    @SerializedName("verify_msg")
    val verify_msg: String? = null,
    @SerializedName("verify_title")
    val verify_title: String? = null
)
