/*
 * Reads visibility settings for content from JSON whose keys may come in short or long form.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each field takes its short key or any listed alternate, and stays null when none is present; for
 * example {"title":"X"} gives verifyTitle X.
 */
data class ContentVisibilityResponse(
    @SerializedName(value = "dsp", alternate = ["display"]) val display: Int? = null,
    @SerializedName(value = "vms", alternate = ["verify_msg", "message", "msg"]) val verifyMessage: String? = null,
    @SerializedName(value = "vtt", alternate = ["verify_title", "title"]) val verifyTitle: String? = null
)
