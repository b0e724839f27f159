/*
 * Models one selectable subcategory as a serializable adapter item keyed by id, whose Content
 * snapshots the id, the title text and the selection flag.
 */
package com.qualetro.mychat.ui.filter.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.io.Serializable
import java.util.Objects

data class FilterSubCategoryUiModel(val id: String, val title: TextUiModel,var isSelected :Boolean= false): DelegateAdapterItem, Serializable {
    override fun id(): String { return id  }

    override fun content(): Any {
        // Content copies isSelected at call time, so toggling the var later yields Content unequal
        // to a snapshot taken earlier.
        return FilterSubCategoryUiModel.Content(id, title.title, isSelected)
    }
    data class Content(val id: String?,
                              val title: String,var isSelected :Boolean) {
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return id == other.id && title == other.title && isSelected == other.isSelected
            }
            return false
        }

        override fun hashCode(): Int {
            return Objects.hash(id, title, isSelected) * 32
        }
    }
}
