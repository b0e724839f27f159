package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A product linked to a webinar or doctalk (a CME course, type 8, or another product) and the title
 * of the button that opens it.
 */
class DCLinkedProductBModel : Serializable {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("type")
    var type: Int? = null

    @SerializedName("button_title")
    var buttonTitle: String? = null

    /** The link a non-CME product's button opens. */
    @SerializedName("url")
    var url: String? = null
}
