package com.qualetro.mychat.ui.cme.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One payment message of a paid CME course, a key and its text.
 */
class DcCmeMessageBModel : Serializable {
    @SerializedName("key")
    var key: String? = null

    @SerializedName("value")
    var value: String? = null
}
