/*
 * Immutable question record with its options and media; only media is optional, defaulting to
 * null.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.network.model.response.Option

/**
 * Options reuse the network-layer Option response type directly.
 */
data class QuestionOptionDataModel(
    val answerType: String,
    val fileType: String,
    val fileUrl: String,
    val isFeedback: Int,
    val media: List<GRMediaDataModel>? = null,
    val optionContentType: String,
    val options: List<Option>,
    val question: String,
    val questionHtml: String,
    val questionId: Int,
    val questionType: String
)
