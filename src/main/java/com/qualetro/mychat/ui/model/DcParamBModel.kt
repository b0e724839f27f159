package com.qualetro.mychat.ui.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One key/value parameter of an element's button, e.g. key "label" with the button's text.
 */
class DcParamBModel {
    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("value")
    var value: String? = null
}
