package com.qualetro.mychat.ui.inapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where a tap leads (a card's button, a notification, an invite): the screen type, its id and URL, as
 * DCNavigateTo.targetScreen takes them.
 */
class DCTargetBModel : Serializable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("url")
    var url: String? = null
}
