/*
 * Pairs a numeric uid with a token for RTC; Gson needs the JSON uid to be a number.
 */
package com.qualetro.mychat.ui.call.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewCallRTC(
    @SerializedName("uid")
    @Expose
    var uid: Int? = null,
    @SerializedName("token")
    @Expose
    var token: String? = null
) : Serializable
