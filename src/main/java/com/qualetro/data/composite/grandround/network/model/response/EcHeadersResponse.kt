/*
 * Gson model for a header: a nested images object, highlight text and a color string, each null
 * when its key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class EcHeadersResponse(

    @field:SerializedName("images")
    val ecImagesResponse: EcImagesResponse? = null,

    @field:SerializedName("highlight_text")
    val highlightText: String? = null,

    @field:SerializedName("color")
    val color: String? = null
)
