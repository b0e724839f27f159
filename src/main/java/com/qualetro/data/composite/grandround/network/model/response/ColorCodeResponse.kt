/*
 * Carries three nullable colour strings parsed from JSON.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class ColorCodeResponse(
    @SerializedName("color_code")
        val colorCode: String? = null,
    @SerializedName("header_code")
        val headerCode: String? = null,
    @SerializedName("footer_code")
        val footerCode: String? = null,

) {
    /**
     * Fills only colorCode, leaving header and footer codes null.
     */
    constructor(colorCode: String) : this(colorCode, null, null)
}
