/*
 * A serializable record of one filter row's state: its code, position, selection flag, type, and
 * the chosen category and sub-category models. The defaults give an empty record with position -1
 * and nothing selected.
 */
package com.qualetro.mychat.ui.filter.model

import java.io.Serializable

data class FilterAdapterMetaData(
    val code: String = "",
    val position: Int = -1,
    val isFilterSelected: Boolean = false,
    val filterType: String? = "",
    val selectedSubCategoryListModel: FilterListUiModel?= null,
    val categorySelectedListModel: FilterListUiModel?= null
): Serializable{

    /**
     * Compares the same six properties as the generated equals; the generated hashCode covers
     * those same properties, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterAdapterMetaData) return false
        if (code != other.code) return false
        if (position != other.position) return false
        if (isFilterSelected != other.isFilterSelected) return false
        if (filterType != other.filterType) return false
        if (selectedSubCategoryListModel != other.selectedSubCategoryListModel) return false
        if (categorySelectedListModel != other.categorySelectedListModel) return false
        return true
    }

}
