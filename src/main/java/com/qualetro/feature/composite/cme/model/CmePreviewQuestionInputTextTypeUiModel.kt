/*
 * Wraps one free-text answer as a DelegateAdapterItem. Both id() and content() come from inputText
 * alone, so two items with the same text but a different optionCode or isAnswersScreen get equal
 * ids and equal Content objects. payload() always reports None.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class CmePreviewQuestionInputTextTypeUiModel(val optionCode:String,
                                             val inputText:String,
                                             val isAnswersScreen:Boolean=false):
    DelegateAdapterItem{

    override fun id(): Any {
        return inputText
    }

    override fun content(): Any {
        return Content(inputText)
    }

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        return DelegateAdapterItem.Payloadable.None
    }

    inner class Content(val inputText: String) {
        override fun equals(other: Any?): Boolean {
            return when (other) {
                is Content -> {
                    (inputText == other.inputText)
                }
                else -> false
            }
        }

        override fun hashCode(): Int {
            // Equal texts give equal hashes, which keeps this consistent with equals; the factor
            // 32 scales every hash alike.
            return Objects.hash(
                inputText)*
                    32
        }
    }

}
