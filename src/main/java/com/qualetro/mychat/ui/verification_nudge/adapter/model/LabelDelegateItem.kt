/*
 * A list row model for a label line that implements DelegateAdapterItem. Both its identity and its
 * content come from value.text.title. Two items with the same value title therefore compare as the
 * same item with the same content, even when their labels or keys differ.
 */
package com.qualetro.mychat.ui.verification_nudge.adapter.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.model.delegate.ProfileNudgeFormType
import com.qualetro.mychat.ui.profile_nudge.model.delegate.ValueUiModel

data class LabelDelegateItem(
    var type: String?,

    var nudgeParameterType: String?,

    var key: String,

    var name: TextUiModel,

    var label: TextUiModel,

    var errorMsg: TextUiModel,

    var value: ValueUiModel
) : DelegateAdapterItem {

    /**
     * Identity comes from the value title, not from key.
     */
    override fun id(): Any {
      return  value.text.title
    }

    /**
     * Equality compares only the wrapped string and ignores the enclosing item.
     */
    inner class Content(val value: String) {
        override fun equals(other: Any?): Boolean {
            if (other !is Content) return false
            return value == other.value
        }

        override fun hashCode(): Int {
            // This matches equals: equal strings always give equal hashes.
            return value.hashCode() * 32
        }
    }

    override fun content(): Content {
        return Content(value.text.title)
    }

    fun getFormType(): ProfileNudgeFormType {
        // Returns OPERATOR whatever type or nudgeParameterType hold.
        return ProfileNudgeFormType.OPERATOR
    }

}
