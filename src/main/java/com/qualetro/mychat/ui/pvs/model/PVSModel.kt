/*
 * Gson maps snake_case JSON keys onto these nullable, mutable properties.
 */
package com.qualetro.mychat.ui.pvs.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, a no-arg constructor exists, so absent keys keep 0 or an
 * empty string.
 */
data class PVSModel(
    @SerializedName("pvs_id")
    var pvsId: Int? = 0,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("content")
    var content: String? = "",
    @SerializedName("close_cta_type")
    var closeCtaType: Int? = 0,
    @SerializedName("start_time")
    var startTime: Int? = 0,
    @SerializedName("end_time")
    var endTime: Int? = 0
)
