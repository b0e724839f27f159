package com.qualetro.util.core.network

import com.google.gson.annotations.SerializedName

/**
 * The "ce" object of an error body: display type, message, title and the module (content) code
 * that the error points to.
 */
data class Ce(
    @SerializedName("dsp") val dsp: Int? = null,
    @SerializedName("vms") val vms: String? = null,
    @SerializedName("vtt") val vtt: String? = null,
    @SerializedName("mdlc") val mdlc: String? = null
)
