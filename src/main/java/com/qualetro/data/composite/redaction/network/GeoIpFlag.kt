/*
 * Gson model of a country flag as an image URL, an emoji and its Unicode form; all fields default
 * to null.
 */
package com.qualetro.data.composite.redaction.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GeoIpFlag(
    @SerializedName("img") val imageUrl: String? = null,
    @SerializedName("emoji") val emoji: String? = null,
    @SerializedName("emoji_unicode") val emojiUnicode: String? = null
)
