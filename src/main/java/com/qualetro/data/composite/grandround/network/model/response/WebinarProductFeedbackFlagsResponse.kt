/*
 * Gson model with three nullable integer values, read from the rating_with_text, rating and text
 * JSON keys; a missing key leaves its property null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarProductFeedbackFlagsResponse (
 @SerializedName("rating_with_text") val ratingWithText: Int? = null,
 @SerializedName("rating") val rating: Int? = null,
 @SerializedName("text") val text: Int? = null
)
