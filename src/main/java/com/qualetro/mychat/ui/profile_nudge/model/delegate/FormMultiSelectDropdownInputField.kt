/*
 * Models a multi-select dropdown form field as an item for a delegate-based adapter. Identity and
 * content both come from the name's title, and payload reports when the value's title changes,
 * passing the new title along with the other item's dropdown options.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem.Payloadable
import com.qualetro.mychat.ui.profile_nudge.model.CtaDataModel
import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel

data class FormMultiSelectDropdownInputField (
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
    var dropDownList: List<DropdownUiModel>
): DelegateAdapterItem {
    /**
     * Fields sharing a name title count as the same item.
     */
    override fun id(): Any = name.title

    // Reports a text change when the other item's value title differs from this one's.
    override fun payload(other: Any): Payloadable {
        // Any other type gives no payload.
        val field = other as? FormMultiSelectDropdownInputField
            ?: return Payloadable.None
        if (field.value?.text?.title != value?.text?.title) {
            // A null title becomes "": going from "A" to null reports "" with the other item's
            // options.
            return ChangePayload.OnTextChanged(field.value?.text?.title ?: "",field.dropDownList)
        }
        return Payloadable.None
    }

    sealed class ChangePayload : Payloadable {
        data class OnTextChanged(val text: String, val value: List<DropdownUiModel>) : ChangePayload()
    }

    override fun content(): Content = Content(name.title)

    /**
     * Equality compares only the name, so changes to the value or options are not seen as content
     * changes and reach the adapter only through the payload.
     */
    inner class Content(val name: String) {
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return name == other.name
            }
            return false
        }

        override fun hashCode(): Int {
            // Derived from the name alone, matching equals.
            return name.hashCode() * 32
        }
    }
}
