/*
 * Serializable Gson model that pairs an optional partner data object under "data" with a "key"
 * string, which defaults to empty.
 */
package com.qualetro.mychat.ui.network.chatq.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DCPartnerBModel : Serializable {

    @Expose
    @SerializedName("data")
    var data: DCPartnerDataModel? = null

    @Expose
    @SerializedName("key")
    var key: String = ""

}
