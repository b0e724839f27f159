/*
 * Wraps one preview question's display text, option lists and selections as an adapter item. id()
 * returns the question code, content() returns a Content snapshot compared on code, options and
 * selections, and payload() returns OnOptionsUpdated when another model's options list differs,
 * else None.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.domain.composite.cme.constants.OptionFormat
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class CmePreviewQuestionsUiModel (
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
    val selectedCodes : List<String> ? = null,
    val answerTextUiModel: TextUiModel,
    val editTextUiModel: TextUiModel,
    ) :
    DelegateAdapterItem {

    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        /**
         * The only payload defined here, and payload() is its sole producer in this class.
         */
        object OnOptionsUpdated : ChangePayload()

    }

    override fun id(): Any {
        return questionCode
    }

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        return when {
            // List equality compares element by element, so a null list against an empty one
            // counts as a change; any other type, or equal options, yields None.
            other is CmePreviewQuestionsUiModel && this.options != other.options -> ChangePayload.OnOptionsUpdated
            else -> DelegateAdapterItem.Payloadable.None
        }
    }
    override fun content(): Any {
        // Titles, flags, format and text models are left out, so changing only those keeps two
        // contents equal.
        return Content(questionCode,options,selectedCodes,selectedOptions)
    }

    // Content equality is checked against another snapshot's question code, options and selections.
    inner class Content(
        private val questionCode: String,
        private val options: List<DelegateAdapterItem>?,
        private val selectedCodes: List<String>?,
        private val selectedOptions: List<DelegateAdapterItem>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return (
                        questionCode == other.questionCode &&
                        options == other.options &&
                        selectedCodes == other.selectedCodes &&
                        selectedOptions == other.selectedOptions)
            }
            return false
        }
        override fun hashCode(): Int {
            // Built from the same four fields that equals compares, so equal contents hash alike;
            // the multiplier keeps that true.
            return Objects.hash(questionCode,options,selectedCodes,selectedOptions) * 32
        }
    }


}
