/*
 * Holds one form input field as an adapter item, keyed and compared by its name title, and turns
 * the raw type string into a ProfileNudgeFormType for display.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.model.CtaDataModel

data class FormNormalInputField(
    var type:String?,
    var nudgeParameterType:String?,
    var key:String,
    var name:TextUiModel,
    var label:TextUiModel,
    var errorMsg:TextUiModel,
    var value:ValueUiModel?,
    var validations:ValidationsUiModel?,
    var ctaDataUiModel:List<CtaDataModel>?,
    var isInputFieldClicked:Boolean = false,
): DelegateAdapterItem {
    /**
     * Identity comes from name.title alone, so two fields with the same title count as the same
     * item.
     */
    override fun id(): Any {
        return this.name.title
    }

    override fun content(): Content {
        return Content(name.title)
    }
    /**
     * Matching is exact and case-sensitive: a null type or any unlisted string, such as "text",
     * falls to BLANK.
     */
    fun getType(): ProfileNudgeFormType {
         when(type){
            "TEXT" -> return ProfileNudgeFormType.TEXT
            "TEXT_AREA" -> return ProfileNudgeFormType.TEXT_AREA
            "NUMBER" -> return ProfileNudgeFormType.NUMBER
            "FLOATING_NUMBER" -> return ProfileNudgeFormType.FLOATING_NUMBER
            "EMAIL" -> return ProfileNudgeFormType.EMAIL
            "PHONE" -> return ProfileNudgeFormType.PHONE
            else    -> return ProfileNudgeFormType.BLANK
        }
    }
    inner class Content constructor(
        val name:String
    ) {
        override fun equals(other: Any?): Boolean {
            if(other is Content){
                return name == other.name
            }
            else
                return false
        }

        /**
         * Built only from name, matching equals, so equal Contents give equal hash codes.
         */
        override fun hashCode(): Int {
            return name.hashCode() * 32
        }

    }
}
