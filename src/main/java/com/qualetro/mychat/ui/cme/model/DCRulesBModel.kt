package com.qualetro.mychat.ui.cme.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One rule of a CME course, a key and its value (e.g. "restrict_video_seek").
 */
class DCRulesBModel : Serializable {
    @SerializedName("key")
    var key: String? = null

    @SerializedName("value")
    var value: Any? = null
}
