/*
 * Holds the texts of one editable row for the delegate adapter; id() and content() both come from
 * key alone.
 */
package com.qualetro.feature.core.model.delegate

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class EditTextUIModel(
    val key: String, val text: TextUiModel, val hint: TextUiModel, val errorMsg: TextUiModel,
    val label: TextUiModel
) : DelegateAdapterItem, GRProductBaseUiModel {
    override fun id(): Any {
        return key
    }

    override fun content(): Any {
        return Content(key)
    }

    /**
     * Equality ignores text, hint, errorMsg and label: two Content values with the same key are
     * equal, and equal keys give equal hashes.
     */
    inner class Content(val key: String) {
        override fun equals(obj: Any?): Boolean {
            if (obj is EditTextUIModel.Content) {
                return this.key == obj.key
            }
            return false
        }

        override fun hashCode(): Int {
            return key.hashCode() * 32
        }
    }
}
