/*
 * Models a mobile-number input row for a delegate adapter, using the text of the entered value
 * both as the item's identity and as its comparable content.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.model.CtaDataModel

data class FormMobileInputField(
    var name: TextUiModel,
    var nudgeParameterType:String?,
    var key: String,
    var label: TextUiModel,
    var errorMsg: TextUiModel,
    var value: ValueUiModel?,
    var validations: ValidationsUiModel?,
    var ctaDataUiModel:List<CtaDataModel>?,
    var isInputFieldClicked: Boolean = false
) : DelegateAdapterItem {
    override fun id(): Any {
        // A null value or text gives the string "null", so every such item shares one id.
        return value?.text.toString()
    }

    override fun content(): Content {
       return Content(value?.text.toString())
    }

    inner class Content(val text:String){
        override fun equals(other: Any?): Boolean {
            // Equality looks only at text, so two rows with the same value count as unchanged
            // content.
            return other is Content && text == other.text
        }

        override fun hashCode(): Int {
            return 32 * text.hashCode()
        }
    }


}
