/*
 * Describes one form field as a DelegateAdapterItem whose id and content both come from the title
 * of its name, and maps its raw type string to a ProfileNudgeFormType.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.model.CtaDataModel

data class NotSupportedInputField(
        var type: String?,
        var name: TextUiModel,
        var key: String,
        var label: TextUiModel,
        var errorMsg: TextUiModel,
        var value: ValueUiModel?,
        var validations: ValidationsUiModel?,
        var ctaDataUiModel: MutableList<CtaDataModel>?
) : DelegateAdapterItem {

    /**
     * Two Content values are equal when their names match, so fields with the same name title
     * count as the same content.
     */
    inner class Content(val name:String){
        override fun equals(other: Any?): Boolean {
            if(other is Content){
                return name ==other.name
            }
            return false
        }

        override fun hashCode(): Int {
            // Multiplying by 32 still gives equal names equal hashes, which keeps hashCode
            // consistent with equals.
            var result = name.hashCode()*32
            return result
        }
    }
    override fun id(): Any {
        return name.title
    }

    override fun content(): Content {
        return Content(name.title)
    }

    fun getType() : ProfileNudgeFormType{
        type?.let {
            // Only these six exact uppercase strings are matched; any other string, even another
            // ProfileNudgeFormType id such as DATE, gives BLANK.
            return when(it){
                "NUMBER" -> { ProfileNudgeFormType.NUMBER }
                "FLOATING_NUMBER"-> ProfileNudgeFormType.FLOATING_NUMBER
                "TEXT"-> ProfileNudgeFormType.TEXT
                "EMAIL"-> ProfileNudgeFormType.EMAIL
                "PHONE"-> ProfileNudgeFormType.PHONE
                "TEXT_AREA"-> ProfileNudgeFormType.TEXT_AREA
                else -> {
                    ProfileNudgeFormType.BLANK
                }
            }
        }
        // A null type also gives BLANK.
        return ProfileNudgeFormType.BLANK
    }

}
