/*
 * Converts a question set from the network into domain models. Questions are sorted by position,
 * and each one's options and saved responses are mapped alongside it. A question-level option
 * format is derived from the options' media codes, separate from each option's own format field.
 */
package com.qualetro.domain.composite.cme.extensions

import com.qualetro.data.composite.cme.network.model.response.CmeQuestionResponse
import com.qualetro.data.composite.cme.network.model.response.OptionItemResponse
import com.qualetro.data.composite.cme.network.model.response.OptionPropertiesResponse
import com.qualetro.data.composite.cme.network.model.response.QuestionItemResponse
import com.qualetro.data.composite.cme.network.model.response.QuestionResponses
import com.qualetro.domain.composite.cme.constants.OptionFormat
import com.qualetro.domain.composite.cme.constants.QuestionType
import com.qualetro.domain.composite.cme.model.CmeQuestionsDataModel
import com.qualetro.domain.composite.cme.model.OptionDataModel
import com.qualetro.domain.composite.cme.model.OptionPropertiesDataModel
import com.qualetro.domain.composite.cme.model.QuestionDataModel
import com.qualetro.domain.composite.cme.model.QuestionResponseDataModel
import com.qualetro.util.core.isNotNull

/**
 * Sorting happens after mapping, on the domain position values.
 */
fun CmeQuestionResponse.toCmeQuestionsDataModel(): CmeQuestionsDataModel {
    return CmeQuestionsDataModel(
        metaCode = this.metaCode,
        showDetail = this.showDetail,
        questions = this.questionItemResponses.map { it.toQuestionDataModel() }
            .sortedBy { it.position }
    )
}

/**
 * A single option with a non-empty mediaCode makes the whole question FILE. A null or empty list,
 * or options whose mediaCode is only null or "", gives TEXT.
 */
private fun getOptionsFormat(optionsList: List<OptionItemResponse>?): OptionFormat {
    return if (optionsList?.any { option -> option.optionProperties?.mediaCode?.isNotNull == true && !option.optionProperties?.mediaCode.isNullOrEmpty() } == true) {
        OptionFormat.FILE
    } else {
        OptionFormat.TEXT
    }
}

/**
 * questionCode is supplied by toQuestionDataModel so each option can point back to its question. A
 * null format reaches OptionFormat.from as an empty string.
 */
fun OptionItemResponse.toOptionDataModel(questionCode: String): OptionDataModel {
    return OptionDataModel(
        questionCode = questionCode,
        code = this.code,
        position = this.position,
        format = OptionFormat.from(this.format.orEmpty()),
        optionValue = this.optionValue,
        optionProperties = this.optionProperties?.toOptionPropertiesDataModel()
    )
}

/**
 * Copies option constraint fields as they are, with no defaults.
 */
fun OptionPropertiesResponse.toOptionPropertiesDataModel(): OptionPropertiesDataModel {
    return OptionPropertiesDataModel(
        allowedInput = this.allowedInput,
        min = this.min,
        max = this.max,
        correctAnswer = this.correctAnswer,
        mediaCode = this.mediaCode
    )
}

/**
 * Null options or selectedResponse lists stay null, and options keep response order because they
 * are not sorted. Each option receives this question's code.
 */
fun QuestionItemResponse.toQuestionDataModel(): QuestionDataModel {
    return QuestionDataModel(
        code = this.code,
        title = this.title,
        type = QuestionType.from(this.type),
        position = this.position,
        optionsFormat = getOptionsFormat(this.optionsList),
        optionDataModels = this.optionsList?.map { it.toOptionDataModel(this.code) },
        questionResponse = this.selectedResponse?.map { it.toQuestionResponseDataModel() },
        correctAnswerDescription = this.correctAnswerDescription,
        placeHolder = this.placeHolder
    )
}

/**
 * optionType is parsed as a QuestionType; null becomes an empty string before the lookup.
 */
fun QuestionResponses.toQuestionResponseDataModel(): QuestionResponseDataModel {
    return QuestionResponseDataModel(
        optionType = QuestionType.from(this.optionType.orEmpty()),
        optionCode = this.optionCode,
        optionValue = this.optionValue
    )
}
