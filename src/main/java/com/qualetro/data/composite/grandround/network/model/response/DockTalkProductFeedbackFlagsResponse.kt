/*
 * Holds three nullable integer flags read from the JSON keys rating_with_text, rating and text,
 * and each is null when its key is missing.
 */
package com.qualetro.data.composite.grandround.network.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DockTalkProductFeedbackFlagsResponse(
    @SerializedName("rating_with_text") val ratingWithText: Int? = null,
    @SerializedName("rating") val rating: Int? = null,
    @SerializedName("text") val text: Int? = null
)
