/*
 * Models one dropdown form field as an item for a delegate-based list adapter. Both id() and
 * content() use only the name's title, so two items with the same title count as the same row with
 * unchanged content. Differences are then reported through payload(), which compares only the
 * selected value's title. The raw type string is mapped onto a form type.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem.Payloadable
import com.qualetro.mychat.ui.profile_nudge.model.CtaDataModel
import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel

data class FormDropdownInputField(
    var type: String?,
    var nudgeParameterType: String?,
    var key: String,
    var name: TextUiModel,
    var label: TextUiModel,
    var errorMsg: TextUiModel,
    var value: ValueUiModel?,
    var validations: ValidationsUiModel?,
    var ctaDataUiModel: List<CtaDataModel>?,
    var dropDownList: List<DropdownUiModel>,
    var isInputFieldClicked: Boolean = false
) : DelegateAdapterItem {
    override fun id(): Any {
        return name.title
    }

    override fun content(): Content {
        return Content(
            name = name.title
        )
    }

    sealed class ChangePayload : Payloadable {
        data class OnTextChanged(
            val text: String,
            val value: List<DropdownUiModel>
        ) : ChangePayload()
    }

    override fun payload(other: Any): Payloadable {
        // Comparing against any other item type gives no payload.
        val newItem = other as? FormDropdownInputField ?: return Payloadable.None
        if (newItem.value?.text?.title != this.value?.text?.title)
            // A missing new title is sent as an empty string, so a title going from "A" to null
            // gives OnTextChanged("", newItem.dropDownList).
            return ChangePayload.OnTextChanged(newItem.value?.text?.title ?: "", newItem.dropDownList)
        return Payloadable.None
    }

    inner class Content(
        val name: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return name == other.name
            }
            return false
        }

        override fun hashCode(): Int {
            // This hash depends only on name, matching equals.
            return name.hashCode() * 32
        }
    }

    val formType
        get(): ProfileNudgeFormType {
            when (type) {
                "DROPDOWN" -> {
                    return ProfileNudgeFormType.DROPDOWN
                }

                "DROPDOWN_MULTISELECT" -> {
                    return ProfileNudgeFormType.DROPDOWN_MULTISELECT
                }

                "DROPDOWN_SEARCH" -> {
                    return ProfileNudgeFormType.DROPDOWN_SEARCH
                }
                else -> return ProfileNudgeFormType.DROPDOWN
            }
        }
}
