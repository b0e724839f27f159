/*
 * Holds a badge's text, background color and enabled flag, mapped from JSON by Gson.
 */
package com.qualetro.dcCustomViews.model

import com.google.gson.annotations.SerializedName

 data class Badge(
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("enabled")
    var enabled: String? = null,
    @SerializedName("text")
    val text: String? = null
    )
