/*
 * Gson model reading three nullable Int values from the rating_with_text, rating and text keys,
 * each left null when its key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

data class ProductFeedbackFlags(

    @field:SerializedName("rating_with_text")
    val ratingWithText: Int? = null,

    @field:SerializedName("rating")
    val rating: Int? = null,

    @field:SerializedName("text")
    val text: Int? = null
)
