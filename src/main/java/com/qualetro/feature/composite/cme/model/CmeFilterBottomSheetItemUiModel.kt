/*
 * Describes one filter row for a bottom sheet, holding its title, selection flag, nested list of
 * adapter items and filter type, and exposes an identity and a content value through the
 * DelegateAdapterItem contract.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.composite.cme.model.constants.CmeFilterType
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class CmeFilterBottomSheetItemUiModel(
    val filterTitle: String,
    val isSelected: Boolean,
    val typesList: List<DelegateAdapterItem>,
    val filterType: CmeFilterType
) : DelegateAdapterItem {
    /**
     * The title alone serves as identity, so two rows with the same title report equal ids.
     */
    override fun id(): Any {
        return filterTitle
    }

    override fun content(): Any {
        return Content(
            filterTitle,
            isSelected,
            typesList
        )
    }

    /**
     * Content compares title, selection and the nested list but leaves out filterType, so rows
     * differing only in filter type give equal content.
     */
    inner class Content(
        private val filterTitle: String,
        private val isSelected: Boolean,
        private val typesList: List<DelegateAdapterItem>
    ) {
        override fun equals(other: Any?): Boolean =
            other is Content &&
                    filterTitle == other.filterTitle &&
                    isSelected == other.isSelected &&
                    typesList == other.typesList

        override fun hashCode(): Int {
            return Objects.hash(filterTitle, isSelected, typesList) * 32
        }
    }
}
