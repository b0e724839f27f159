/*
 * Holds where a card leads: an id, a type and a url, each optional.
 */
package com.qualetro.dcCustomViews.model

import com.google.gson.annotations.SerializedName

data class CardTarget(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null,
)
