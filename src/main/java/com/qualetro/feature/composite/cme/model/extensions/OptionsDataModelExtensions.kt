/*
 * Converts answered question UI models into their preview counterparts, with one extension per
 * question kind: input field, image and multiple choice. Each builds a new preview model from the
 * receiver's same-named properties and leaves the receiver unchanged.
 */
package com.qualetro.feature.composite.cme.model.extensions

import com.qualetro.feature.composite.cme.model.CmePreviewQuestionInputTextTypeUiModel
import com.qualetro.feature.composite.cme.model.CmePreviewQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.model.CmePreviewQuestionTypeMcqUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeInputFieldUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeMcqUiModel

fun CmeQuestionTypeInputFieldUiModel.toCmePreviewQuestionInputTextTypeUiModel(): CmePreviewQuestionInputTextTypeUiModel {
    // Only the id, passed positionally as the first argument, and the entered text carry over.
    return CmePreviewQuestionInputTextTypeUiModel(
        id,
        inputText = inputText
    )
}

fun CmeQuestionTypeImageUiModel.toCmePreviewQuestionTypeImageUiModel(): CmePreviewQuestionTypeImageUiModel {
    // Carries over the question and media code as well as the option text, selection and
    // correctness fields.
    return CmePreviewQuestionTypeImageUiModel(
        optionCode = optionCode,
        optionTextUiModel = optionTextUiModel,
        mediaCode = mediaCode,
        isOptionSelected = isOptionSelected,
        isMultiOptionCorrect = isMultiOptionCorrect,
        question = question,
        correctOption = correctOption
    )
}

fun CmeQuestionTypeMcqUiModel.toCmePreviewQuestionTypeMcqUiModel(): CmePreviewQuestionTypeMcqUiModel {
    // Unlike the image mapping, this passes no question or media code, only the option text with
    // its selection and correctness fields.
    return CmePreviewQuestionTypeMcqUiModel(
        optionCode = optionCode,
        optionsText = optionsText,
        isOptionSelected = isOptionSelected,
        isMultiOptionCorrect = isMultiOptionCorrect,
        correctOption = correctOption
    )
}
