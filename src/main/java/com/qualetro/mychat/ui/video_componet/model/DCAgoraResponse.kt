/*
 * Gson model of a reply holding product info in rbody and a list of token entries. Every field has
 * a default, so JSON keys that are absent leave empty values.
 */
package com.qualetro.mychat.ui.video_componet.model

import com.google.gson.annotations.SerializedName

data class DCAgoraResponse(
    @SerializedName("rbody")
    var rbody: Rbody = Rbody(),
    @SerializedName("tokendetails")
    var tokendetails: List<DCTokenDetail> = listOf()
) {
    data class Rbody(
        @SerializedName("product_type")
        var productType: String = "",
        @SerializedName("product_type_id")
        var productTypeId: String = ""
    )

    /**
     * Same JSON keys as DCTokenDetail, which the tokendetails list uses instead.
     */
    data class Tokendetail(
        @SerializedName("token")
        var token: String = "",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("udid")
        var udid: String? = null
    )
}
