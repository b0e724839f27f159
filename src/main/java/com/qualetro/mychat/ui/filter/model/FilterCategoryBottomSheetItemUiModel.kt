/*
 * A row model for one filter category in the bottom sheet, carrying its title, identifier,
 * selection flag, nested sub-category items and filter type. id() returns only the title, and
 * content() wraps the title, the selection flag and the sub-category list in a Content object.
 */
package com.qualetro.mychat.ui.filter.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.filter.model.constants.FilterType
import java.util.Objects

data class FilterCategoryBottomSheetItemUiModel(
    val filterTitle: String,
    val identifier: String,
    val isSelected: Boolean,
    val subCategoryList: List<DelegateAdapterItem>,
    val filterType: FilterType
) : DelegateAdapterItem {

    override fun content(): Any = Content(this.filterTitle, this.isSelected, this.subCategoryList)

    /**
     * Two categories with the same title share an id even when their identifiers differ.
     */
    override fun id(): Any = this.filterTitle

    /**
     * Full equality also checks identifier and filterType, which content() leaves out. A change to
     * only those fields therefore changes equals but not content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterCategoryBottomSheetItemUiModel) return false

        return this.filterTitle == other.filterTitle &&
                this.identifier == other.identifier &&
                this.isSelected == other.isSelected &&
                this.subCategoryList == other.subCategoryList &&
                this.filterType == other.filterType

    }

    /**
     * As an inner class, Content holds a reference to its outer item, but that reference plays no
     * part in its equality.
     */
    inner class Content(
        private val filterTitle: String,
        private val isSelected: Boolean,
        private val typesList: List<DelegateAdapterItem>
    ) {

        override fun equals(other: Any?): Boolean {
            return other is Content &&
                    filterTitle == other.filterTitle &&
                    isSelected == other.isSelected &&
                    typesList == other.typesList

        }

        /**
         * Hashes the same three fields that equals compares, so equal contents still get equal
         * hashes after the multiplication.
         */
        override fun hashCode(): Int {
            return Objects.hash(
                filterTitle,
                isSelected,
                typesList
            ) * 32
        }
    }

}
