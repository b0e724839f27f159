/*
 * Holds the display state for one question's answer preview, from title and options to correct
 * answers and result labels, as a delegate adapter item whose id and content both come only from
 * questionCode.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.domain.composite.cme.constants.OptionFormat
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class CmePreviewAnswersUiModel(
    val questionTitle: TextUiModel,
    val questionNumber: TextUiModel,
    val questionCode: String,
    val isMultipleOptionCorrect: Boolean,
    val options: List<DelegateAdapterItem>?,
    val isQuestionTypeInputField: Boolean,
    val optionFormat: OptionFormat,
    val selectedOptions: List<DelegateAdapterItem>?,
    val isToShowEditCta: Boolean = true,
    val isEditScreen: Boolean = false,
    val selectedCodes: List<String>? = null,
    val correctAnswerDescription: TextUiModel? = null,
    val correctAnswerOptions: List<DelegateAdapterItem>?,
    val isCorrectAnswer: Boolean,
    val isToShowCorrectAnswers: Boolean,
    val answersTextUiModel: TextUiModel,
    val correctTextUiModel: TextUiModel,
    val correctAnswerTextUiModel: TextUiModel,
    val wrongTextUiModel: TextUiModel
) : DelegateAdapterItem {

    /**
     * Though inner, Content's equals compares only questionCode, so two items with the same code
     * but different options or selections report equal content.
     */
    inner class Content(private val questionCode: String) {
        override fun equals(other: Any?): Boolean {
            if (other !is Content) return false
            return this.questionCode == other.questionCode
        }

        /**
         * Uses only questionCode, so equal Contents hash alike; multiplying by 32 may wrap the Int
         * without breaking that.
         */
        override fun hashCode(): Int {
            return Objects.hash(questionCode)*32
        }
    }
    override fun content(): Any {
        return Content(questionCode)
    }

    override fun id(): Any {
        return questionCode
    }
}
