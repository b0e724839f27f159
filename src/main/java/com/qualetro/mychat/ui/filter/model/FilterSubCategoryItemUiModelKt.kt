/*
 * Returns a copy with the new selection; the receiver stays unchanged.
 */
package com.qualetro.mychat.ui.filter.model

fun FilterSubCategoryItemUiModel.updateSelectedStatus(newStatus: Boolean) : FilterSubCategoryItemUiModel{
    return this.copy(isSelected = newStatus)
}
