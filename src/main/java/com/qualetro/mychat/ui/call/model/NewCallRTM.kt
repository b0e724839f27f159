/*
 * Pairs a uid with a token, like NewCallRTC, but this uid is a string.
 */
package com.qualetro.mychat.ui.call.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewCallRTM(
    @SerializedName("uid")
    @Expose
    var uid: String? = null,
    @SerializedName("token")
    @Expose
    var token: String? = null
) : Serializable
