package com.qualetro.mychat.ui.grandround.model

import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.inapp.model.DCTargetBModel
import java.io.Serializable

/**
 * A card's button: its text and where it leads.
 */
class DcButtonTargetBModel : Serializable {
    @SerializedName("text")
    var text: String? = null

    @SerializedName("target")
    var target: DCTargetBModel? = null
}
