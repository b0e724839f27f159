/*
 * Models one option of an image-type CME question as a delegate adapter item. id() keys it by
 * option code. content() yields a Content whose equality checks only the option code and whether
 * it is selected. payload() returns OptionStateChanged when just the selection differs.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class CmeQuestionTypeImageUiModel(
    val questionCode: String,
    val optionCode: String,
    val optionTextUiModel: TextUiModel,
    val mediaCode: String = "",
    val isOptionSelected: Boolean,
    val isMultiOptionCorrect: Boolean,
    val question: String,
    val correctOption: Boolean
) : DelegateAdapterItem {

    /**
     * Identity is the option code alone, so two options sharing a code count as the same item even
     * under different questions.
     */
    override fun id(): Any = optionCode

    /**
     * Text, media, question and correctness fields are left out, so changing only them keeps
     * content equal.
     */
    override fun content(): Any = Content(
        id = optionCode,
        isOptionSelected = isOptionSelected
    )

    inner class Content(
        val id: String,
        val isOptionSelected: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            return other is Content &&
                    this.id == other.id &&
                    this.isOptionSelected == other.isOptionSelected
        }

        override fun hashCode(): Int {
            return Objects.hash(id, isOptionSelected) * 32
        }
    }

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        return when {
            other !is CmeQuestionTypeImageUiModel -> DelegateAdapterItem.Payloadable.None
            // A non-matching type yields None; e.g. the same option going from unselected to
            // selected yields OptionStateChanged.
            other.isOptionSelected != isOptionSelected -> ChangePayload.OptionStateChanged
            else -> DelegateAdapterItem.Payloadable.None
        }
    }

    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object OptionStateChanged : ChangePayload()
    }
}
