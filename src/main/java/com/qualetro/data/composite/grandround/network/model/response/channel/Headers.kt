/*
 * Gson maps a header JSON object here: nested Images plus highlight text and a color string, all
 * nullable.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName

data class Headers(

    @field:SerializedName("images")
    val images: Images? = null,

    @field:SerializedName("highlight_text")
    val highlightText: String? = null,

    @field:SerializedName("color")
    val color: String? = null
)
