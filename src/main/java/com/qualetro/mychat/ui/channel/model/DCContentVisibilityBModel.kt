package com.qualetro.mychat.ui.channel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Whether a channel's content shows (display) and the title and message that ask the user to verify
 * when it doesn't.
 */
class DCContentVisibilityBModel : Serializable {
    @Expose
    @SerializedName("display")
    var display: Int? = null

    @Expose
    @SerializedName("verify_title")
    var title: String? = null

    @Expose
    @SerializedName("verify_msg")
    var message: String? = null
}
