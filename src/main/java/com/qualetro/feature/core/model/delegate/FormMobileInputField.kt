/*
 * Holds one mobile-number form field whose adapter id and content both come from the code of its
 * value, falling back to the empty string when value is null, so fields without a value share one
 * id.
 */
package com.qualetro.feature.core.model.delegate

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class FormMobileInputField(
    var name: TextUiModel,
    var label: TextUiModel,
    var errorMsg: TextUiModel,
    var value: ValueUiModel?,
    var validations: ValidationsUiModel?
) : DelegateAdapterItem {

    override fun id(): Any {
        return value?.code ?: ""
    }

    override fun content(): Content {
        return Content(value?.code ?: "")
    }

    inner class Content(val code: String) {
        override fun equals(obj: Any?): Boolean {
            if (obj is FormMobileInputField.Content) {
                return this.code == obj.code
            }
            return false
        }

        override fun hashCode(): Int {
            return code.hashCode() * 32
        }
    }
}
