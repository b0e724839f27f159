/*
 * Gson maps a question text and its answer text, and either one may be null.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

data class FaqResponse(
    @SerializedName("question")
    val question: String?,
    @SerializedName("answer")
    val answer: String?
)
