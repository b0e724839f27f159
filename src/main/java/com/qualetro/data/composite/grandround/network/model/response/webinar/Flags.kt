/*
 * Gson model for two flags, read as Int values rather than Boolean, and null when the key is
 * missing.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

data class Flags(

    @SerializedName("show_poll") val showPoll: Int? = null,
    @SerializedName("is_show_time") val isShowTime: Int? = null
)
