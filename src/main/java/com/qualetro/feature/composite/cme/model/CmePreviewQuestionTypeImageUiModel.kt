/*
 * Wraps one image-type answer option as a DelegateAdapterItem. Identity and content both come only
 * from optionCode: id() returns it directly, and content() wraps it in a Content whose equals
 * compares nothing else. Two items with the same code therefore compare equal even when their
 * selection, media code, correctness or text differ. payload() always returns None.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class CmePreviewQuestionTypeImageUiModel(val optionCode:String,
                                              val optionTextUiModel: TextUiModel,
                                              val mediaCode : String = "",
                                              val isOptionSelected:Boolean,
                                              val isMultiOptionCorrect:Boolean,
                                              val question: String,
                                              val correctOption: Boolean,
                                              val isAnswersScreen:Boolean=false,
                                              val isToShowInCorrectAnswer: Boolean = false):
                                                            DelegateAdapterItem{
    override fun id(): Any {
        return optionCode
    }

    override fun content(): Any {
        return Content(optionCode)
    }

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        return DelegateAdapterItem.Payloadable.None
    }

    /**
     * Holds only the option code that content() passes in; for example, Content("A") equals
     * another Content("A") built from an item with a different isOptionSelected.
     */
    inner class Content(val id: String) {
        override fun equals(other: Any?): Boolean {
            return when (other) {
                is Content -> {
                    (id == other.id)
                }
                else -> false
            }
        }

        override fun hashCode(): Int {
            return Objects.hash(
                id)*
                    32
        }
    }
}
