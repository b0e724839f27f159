/*
 * Models one question as a delegate adapter item that carries its answer options as a nested list
 * of items. id() keys the question by its question code. content() compares the title, code,
 * position, multi-answer flag, options and input-field flag. payload() reports OptionsChanged when
 * the two option lists are unequal.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.io.Serializable
import java.util.Objects

data class CmeQuestionsUiModel(
    val questionTitle: String,
    val questionCode: String,
    val position: Int,
    val isMultipleOptionCorrect : Boolean,
    val options: List<DelegateAdapterItem>?,
    val isQuestionTypeInputField : Boolean,
    val placeHolder : String = ""
):DelegateAdapterItem,Serializable{

    override fun id(): String {
        return questionCode
    }

    override fun content(): Any {
        return Content(questionTitle,questionCode,position,isMultipleOptionCorrect,options,isQuestionTypeInputField)
    }
    // Placeholder text is not part of the content comparison
    data class Content(val title: String,val code: String,val position: Int,val isMultipleOptionCorrect : Boolean,val options: List<DelegateAdapterItem>?,val isQuestionTypeInputField: Boolean) {
        override fun equals(other: Any?): Boolean {
            // The options comparison uses List equality, which calls each item's equals. For
            // data-class items such as CmeQuestionTypeMcqUiModel, that compares every field, not
            // just the option's content().
            return other is Content && title == other.title && code == other.code && position == other.position &&
                    isMultipleOptionCorrect == other.isMultipleOptionCorrect && options == other.options &&
                    isQuestionTypeInputField == other.isQuestionTypeInputField
        }

        override fun hashCode(): Int {
            return Objects.hash(title, code, position, isMultipleOptionCorrect, options, isQuestionTypeInputField)
        }
    }
    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object OptionsChanged : ChangePayload()
    }

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        // OptionsChanged is returned whenever the lists differ, even if the title or position
        // changed too. A null list compared against an empty one also counts as a change.
        return if(other is CmeQuestionsUiModel && other.options !=this.options) ChangePayload.OptionsChanged else DelegateAdapterItem.Payloadable.None
    }
}
