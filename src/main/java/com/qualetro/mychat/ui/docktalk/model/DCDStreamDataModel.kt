/*
 * Stream connection settings. Gson can fill them by the annotated keys, or parseResponse can fill
 * them from a JSONObject using the same keys.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject

class DCDStreamDataModel: Serializable{
    @SerializedName("base_url")
    var baseURL: String? = ""
    @SerializedName("is_dstream_secure")
    var isDStreamSecure: Int? = 0
    @SerializedName("token")
    var streamToken: String? = ""
    @SerializedName("stream_key")
    var streamKey: String? = ""

    /**
     * A null object sets every field to null. A missing key gives "" for strings and 0 for the
     * secure flag.
     */
    fun parseResponse(jsonObject: JSONObject?) {
        baseURL = jsonObject?.optString("base_url")
        isDStreamSecure = jsonObject?.optInt("is_dstream_secure")
        streamToken = jsonObject?.optString("token")
        streamKey = jsonObject?.optString("stream_key")
    }
}
