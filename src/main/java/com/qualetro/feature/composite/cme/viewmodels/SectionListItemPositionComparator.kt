/*
 * Orders section list items by position, in ascending order, for sorting calls.
 */
package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.domain.composite.cme.model.SectionListItemDataModel

class SectionListItemPositionComparator<T> : Comparator<SectionListItemDataModel> {
    /**
     * compareValues places a null position before any non-null value.
     */
    override fun compare(a: SectionListItemDataModel, b: SectionListItemDataModel): Int {
        // Compare based on position (ascending order)
        return compareValues(a.position, b.position)
    }
}
