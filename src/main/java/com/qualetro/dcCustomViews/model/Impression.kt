/*
 * Gson model of an impression; count and text default to null.
 */
package com.qualetro.dcCustomViews.model

import com.google.gson.annotations.SerializedName

data class Impression(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("text")
    var text: String? = null
)
