package com.qualetro.mychat.ui.network.chatq.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The streaming partner's details of a media item: its channel (key "chanel", as the payload spells
 * it), app id and token.
 */
class DCPartnerDataModel : Serializable {

    @Expose
    @SerializedName("chanel")
    var channelId: String? = null

    @Expose
    @SerializedName("app_id")
    var appId: String? = null

    @Expose
    @SerializedName("token")
    var token: String? = null
}
