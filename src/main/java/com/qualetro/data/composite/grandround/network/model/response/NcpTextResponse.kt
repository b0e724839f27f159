/*
 * Gson maps these JSON keys onto nullable display strings, so a missing key leaves its field null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class NcpTextResponse(
    @SerializedName("extra_text_1") val extraText1: String? = null,
    @SerializedName("banner_header_text") val bannerHeaderText: String? = null,
    @SerializedName("player_count") val playerCount: String? = null,
    @SerializedName("product_button_text") val productButtonText: String? = null,
    @SerializedName("play_count") val playCount: String? = null
)
