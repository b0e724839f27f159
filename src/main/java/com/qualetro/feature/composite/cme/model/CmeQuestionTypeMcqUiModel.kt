/*
 * Models one answer option of a multiple-choice question as a delegate adapter item. id() keys the
 * option by its option code. content() reduces the option to the code and the selection flag for
 * comparison. payload() reports a selection-only change so the item can be rebound in part.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

 data class CmeQuestionTypeMcqUiModel(
    val questionCode: String,
    val optionCode:String,
    val optionsText: TextUiModel,
    val isOptionSelected: Boolean,
    val isMultiOptionCorrect : Boolean,
    val correctOption:Boolean
) : DelegateAdapterItem {

    override fun id(): Any {
        // The identity leaves out questionCode, so option codes must be unique within one list for
        // items to be told apart.
        return optionCode
    }

    override fun content(): Any {
        return Content(optionCode,isOptionSelected)
    }
    // Only the option id and its selection state count for content comparison
    inner class Content(val optionId: String,val isOptionSelected:Boolean):Any() {
        override fun equals(other: Any?):Boolean {
            return other is Content && optionId == other.optionId && isOptionSelected == other.isOptionSelected
        }

        override fun hashCode(): Int {
            return Objects.hash(this.optionId,this.isOptionSelected) * 32
        }
    }
    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        // OptionStateChanged is returned only when the other item is also an option and its
        // selection flag differs; any other change, such as text or correctness, yields None.
        return if(other is CmeQuestionTypeMcqUiModel && other.isOptionSelected !=this.isOptionSelected) ChangePayload.OptionStateChanged else DelegateAdapterItem.Payloadable.None
    }
    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object OptionStateChanged: ChangePayload()
    }
}
