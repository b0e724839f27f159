/*
 * Gson model of a target; enabled is kept as a string, and every field defaults to null when
 * missing.
 */
package com.qualetro.dcCustomViews.model

import com.google.gson.annotations.SerializedName

data class TargetX(
    @SerializedName("enabled")
    var enabled: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("text")
    var text: String? = null
)
