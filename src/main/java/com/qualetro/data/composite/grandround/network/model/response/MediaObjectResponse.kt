/*
 * Carries one media object parsed by Gson, mapping one- and two-letter JSON keys to read-only
 * fields: three nullable Strings and three nullable Ints.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class MediaObjectResponse(

    @SerializedName("t")
    val t: String? = null,

    @SerializedName("c")
    val c: String? = null,

    @SerializedName("h")
    val h: Int? = null,

    @SerializedName("w")
    val w: Int? = null,

    @SerializedName("tc")
    val tc: String? = null,

    @SerializedName("d")
    val d: Int? = null
) {
    /**
     * Names all six fields in declaration order.
     */
    override fun toString(): String {
        return "MediaObjectResponse(t=$t, c=$c, h=$h, w=$w, tc=$tc, d=$d)"
    }
}
