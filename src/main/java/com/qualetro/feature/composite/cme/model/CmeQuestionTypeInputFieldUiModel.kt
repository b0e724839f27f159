/*
 * Models the free-text answer field of a CME question as a delegate adapter item. It is keyed by
 * question code, and its content equality tracks the question code and the typed text.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class CmeQuestionTypeInputFieldUiModel(
    val questionCode: String,
    val id: String,
    val inputText: String = "",
    val emptyInputErrorTextUiModel: TextUiModel,
    val inputFieldHintTextUiModel: TextUiModel,
) : DelegateAdapterItem {

    /**
     * Keyed by questionCode rather than the id field, so items with the same question code share
     * identity.
     */
    override fun id(): Any = questionCode

    /**
     * Error and hint texts are excluded, so only a change in typed text or question code alters
     * content.
     */
    override fun content(): Any = Content(
        questionCode = questionCode,
        inputText = inputText
    )

    inner class Content(
        val questionCode: String,
        val inputText: String
    ) {
        override fun equals(other: Any?): Boolean {

            return other is Content &&
                    this.questionCode == other.questionCode &&
                    this.inputText == other.inputText
        }

        override fun hashCode(): Int {
            return Objects.hash(questionCode, inputText) * 32
        }
    }

}
