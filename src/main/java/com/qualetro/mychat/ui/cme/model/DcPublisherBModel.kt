package com.qualetro.mychat.ui.cme.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The publisher of a CME course.
 */
class DcPublisherBModel : Serializable {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("logo")
    var logo: String? = null
}
