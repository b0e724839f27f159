/*
 * Gson maps one JSON option object onto these fields, and only data_range is optional, defaulting
 * to null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("answer_id") val answerId: Int,
    @SerializedName("data_range") val dataRange: DataRange? = null,
    @SerializedName("data_type") val dataType: String,
    @SerializedName("file_type") val fileType: String,
    @SerializedName("file_url") val fileUrl: String,
    @SerializedName("hint") val hint: String,
    @SerializedName("is_feedback") val isFeedback: Int,
    @SerializedName("options") val options: String,
    @SerializedName("question_id") val questionId: Int
)
