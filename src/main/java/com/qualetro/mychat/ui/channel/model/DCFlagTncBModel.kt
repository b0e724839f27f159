package com.qualetro.mychat.ui.channel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The terms a drug's flags point to ("tnc_object"): the page the terms dialog opens.
 */
class DCFlagTncBModel : Serializable {
    @Expose
    @SerializedName("url")
    var url: String? = null
}
