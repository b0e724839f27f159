package com.qualetro.mychat.ui.community.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How a community card looks: the colour its gradient starts from.
 */
class DCCommunityAttributes : Serializable {
    @Expose
    @SerializedName("background_color")
    var backgroundColor: String? = null
    @Expose
    @SerializedName("text")
    var text: String? = null
}
