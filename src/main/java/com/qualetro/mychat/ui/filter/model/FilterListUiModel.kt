/*
 * Wraps a filter category and its optional subcategory list as a serializable adapter item keyed
 * by id, exposing a Content value built from the id and the subcategories.
 */
package com.qualetro.mychat.ui.filter.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.io.Serializable
import java.util.Objects

data class FilterListUiModel(val id: String, val subCategoryList : List<FilterSubCategoryUiModel>? ,val categoryFilter: FilterCategoryUiModel): DelegateAdapterItem,
    Serializable {
    override fun id(): String {
       return id
    }

    override fun content(): Any {
        // categoryFilter is left out, so two items that differ only in category give equal
        // Content; a null list equals only another null list.
        return Content(id, subCategoryList)
    }

    data class Content(val id: String?,
                       val filterList: List<FilterSubCategoryUiModel>?) {
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return id == other.id && filterList == other.filterList
            }
            return false
        }

        override fun hashCode(): Int {
            return Objects.hash(id, filterList) * 32
        }
    }
}
