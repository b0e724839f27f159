/*
 * Gson model with two nullable color code strings, read from the header_code and footer_code keys.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

data class ColorCode(
    @SerializedName("header_code") val headerCode: String? = null,
    @SerializedName("footer_code") val footerCode: String? = null
)
