/*
 * Holds one radio form field of a profile nudge as an adapter item, with mutable properties for
 * its text, value, validations and actions. Both id and content come from the name title alone, so
 * two fields sharing a title count as the same, unchanged item.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.model.CtaDataModel

data class FormRadioInputField(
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

    ):
    DelegateAdapterItem {
    /**
     * Editing any other property never changes this id.
     */
    override fun id(): Any {
        return name.title
    }

    override fun content(): Content {
        return Content(name.title)
    }

    class Content(val name: String) {
        override fun equals(other: Any?): Boolean {
            return if (other is Content) {
                name == other.name

            } else false
        }

        /**
         * Derived from the same string as equals, so equal Content values always hash equally.
         */
        override fun hashCode(): Int {
            return name.hashCode() * 32
        }

    }

    // Maps the raw type string to its form type; unknown or missing types are BLANK
    fun getType(): ProfileNudgeFormType {
        // Matching is case-sensitive, so "text" yields BLANK.
        return when (this.type){
            "TEXT"-> ProfileNudgeFormType.TEXT
            "NUMBER" -> ProfileNudgeFormType.NUMBER
            "FLOATING_NUMBER" -> ProfileNudgeFormType.FLOATING_NUMBER
            "EMAIL"-> ProfileNudgeFormType.EMAIL
            "PHONE"-> ProfileNudgeFormType.PHONE
            "TEXT_AREA" -> ProfileNudgeFormType.TEXT_AREA
            else -> ProfileNudgeFormType.BLANK
        }
    }


}
