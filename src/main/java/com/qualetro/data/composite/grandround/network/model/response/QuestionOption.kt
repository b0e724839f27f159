/*
 * Gson model of one question with its answer options and media; @SerializedName binds each field
 * to its JSON key, so Kotlin names can differ from the wire names.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class QuestionOption(
    @SerializedName("answer_type")
    val answerType: String,
    @SerializedName("file_type")
    val fileType: String,
    @SerializedName("file_url")
    val fileUrl: String,
    @SerializedName("is_feedback")
    val isFeedback: Int,
    @SerializedName("media")
    val media: List<GRMediaResponse>? = null,
    @SerializedName("optionContentType")
    val optionContentType: String,
    @SerializedName("options")
    val options: List<Option>,
    @SerializedName("question")
    val question: String,
    @SerializedName("question_html")
    val questionHtml: String,
    @SerializedName("question_id")
    val questionId: Int,
    @SerializedName("question_type")
    val questionType: String
)
