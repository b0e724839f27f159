/*
 * Holds the display data and editing state of a multi-text form field shown as a delegate-adapter
 * item. Both its id and its content come only from name.title, so two items with the same title
 * compare as the same item with the same content.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.model.CtaDataModel
import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel

data class FormMultiTextInputField(
    var type: String?,
    var nudgeParameterType: String?,
    var key: String,
    var name: TextUiModel,
    var label: TextUiModel,
    var errorMsg: TextUiModel,
    var value: ValueUiModel?,
    var validations: ValidationsUiModel?,
    var ctaDataUiModel: List<CtaDataModel>?,
    var objectValue: List<String>?,
    var dropDownList: List<DropdownUiModel>,
    var typedText:String="",
    var isInputFieldClicked:Boolean=false
) : DelegateAdapterItem {
    override fun id(): Any {
        return name.title
    }

    /**
     * Content wraps only the title, so changes to typedText, value or isInputFieldClicked do not
     * change what content() compares.
     */
    override fun content(): Content {
        return Content(name.title)
    }

    /**
     * Adds nothing and uses the interface's default payload.
     */
    override fun payload(content: Any): DelegateAdapterItem.Payloadable {
        return super.payload(content)
    }

    inner class Content(val name: String) {
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return name == other.name
            }
            return false
        }

        /**
         * Equal names give equal hashes after the multiplication by 32, so hashCode agrees with
         * equals.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 32 * result
            return result
        }
    }
}
