/*
 * Holds one question as immutable data: code, title, type and position, with optional option
 * format, options, responses, correct-answer text and placeholder that are null when omitted.
 */
package com.qualetro.domain.composite.cme.model

import com.qualetro.domain.composite.cme.constants.OptionFormat
import com.qualetro.domain.composite.cme.constants.QuestionType

data class QuestionDataModel(
    val code: String,
    val title: String,
    val type : QuestionType,
    val position : Int ,
    val optionsFormat: OptionFormat? = null,
    val optionDataModels: List<OptionDataModel>? = null,
    val questionResponse: List<QuestionResponseDataModel>? = null,
    val correctAnswerDescription: String? = null,
    val placeHolder:String? = null)
