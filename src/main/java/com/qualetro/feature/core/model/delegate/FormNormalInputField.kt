/*
 * Holds one general form field keyed by name.title for the adapter, and turns its raw type string
 * into a RegisterFormType through getFormType.
 */
package com.qualetro.feature.core.model.delegate

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class FormNormalInputField(
    var type: String?,
    var name: TextUiModel,
    var label: TextUiModel,
    var errorMsg: TextUiModel,
    var value: ValueUiModel?,
    var validations: ValidationsUiModel?
) : DelegateAdapterItem {

    override fun id(): Any {
        return name.title
    }

    override fun content(): Content {
        return Content(name.title)
    }

    /**
     * Only the name title takes part in equality, so changes to label, value or validations leave
     * Content equal.
     */
    inner class Content(val name: String) {
        override fun equals(obj: Any?): Boolean {
            if (obj is FormNormalInputField.Content) {
                return this.name == obj.name
            }
            return false
        }

        override fun hashCode(): Int {
            return name.hashCode() * 32
        }
    }

    // Maps the raw field type to a form type; a "text" field named "email" is an email field
    fun getFormType(): RegisterFormType {
        // Matching is exact and case-sensitive: type "text" with title "email" gives EMAIL, title
        // "Email" gives TEXT, and a null or unknown type gives BLANK.
        return when (type) {
            "text" -> {
                when (name.title) {
                    "email" -> RegisterFormType.EMAIL
                    else -> RegisterFormType.TEXT

                }
            }
            "number" -> RegisterFormType.NUMBER
            "consent" -> RegisterFormType.CONSENT
            else -> RegisterFormType.BLANK
        }
    }
}
