/*
 * Wraps one multiple-choice option as a DelegateAdapterItem. id() is the optionCode, while
 * content() builds a Content that also captures isOptionSelected. Two items for the same option
 * therefore differ in content when only their selection changes. payload() always returns None.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class CmePreviewQuestionTypeMcqUiModel(
    val optionCode:String,
    val optionsText: TextUiModel,
    val isOptionSelected:Boolean,
    val isMultiOptionCorrect:Boolean,
    val correctOption: Boolean,
    val isAnswersScreen:Boolean=false,
    val isToShowInCorrectAnswer: Boolean = false
):DelegateAdapterItem{
    override fun id(): Any {
        return optionCode
    }

    override fun content(): Any {
        return Content(optionCode)
    }

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        return DelegateAdapterItem.Payloadable.None
    }

    inner class Content(val optionId: String) {
        /**
         * Copied from the outer item when the Content is built, and compared in equals alongside
         * optionId; code "B" selected and code "B" unselected are unequal.
         */
        private val selected = isOptionSelected

        override fun equals(other: Any?): Boolean {
            return when (other) {
                is Content -> {
                    (optionId == other.optionId && selected == other.selected)
                }
                else -> false
            }
        }

        override fun hashCode(): Int {
            return Objects.hash(
                optionId,isOptionSelected
            )*
                    32
        }
    }
}
