/*
 * Holds one redirection entry that Gson reads from the id, type and url keys, with each read-only
 * field left null when its key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class NcpBannerRedirectionResponse(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("url")
    val url: String? = null
) {
    /**
     * Prints all three fields by name.
     */
    override fun toString(): String {
        return "NcpBannerRedirectionResponse(id=$id, type=$type, url=$url)"
    }
}
