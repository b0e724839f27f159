/*
 * Gson reads a webinar cover's display value, video message and video title from the dsp, vms and
 * vtt keys.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave fields at their null defaults.
 */
data class WebinarCoverSettingsResponse(
        @SerializedName("dsp")
        val display: Int? = null,

        @SerializedName("vms")
        val videoMessage: String? = null,

        @SerializedName("vtt")
        val videoTitle: String? = null
)
