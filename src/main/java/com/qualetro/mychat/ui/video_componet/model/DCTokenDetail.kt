/*
 * Gson model for one token entry with an optional udid, used as the element type of
 * DCAgoraResponse.tokendetails.
 */
package com.qualetro.mychat.ui.video_componet.model

import com.google.gson.annotations.SerializedName

data class DCTokenDetail(
    @SerializedName("token")
    var token: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("udid")
    var udid: String? = null
)
