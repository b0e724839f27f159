/*
 * Holds three counts that Gson fills from the "association", "channel" and "community" keys; each
 * stays 0 when its key is absent.
 */
package com.qualetro.mychat.ui.post.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DCMappingCountModel : Serializable {
    @SerializedName("association")
    var association: Int = 0
    @SerializedName("channel")
    var channel: Int = 0
    @SerializedName("community")
    var community: Int = 0
}
