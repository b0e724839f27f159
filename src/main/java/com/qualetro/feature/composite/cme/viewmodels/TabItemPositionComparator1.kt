/*
 * Orders tab items by position, in ascending order, for sorting calls.
 */
package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.domain.composite.cme.model.TabItemDataModel

class TabItemPositionComparator1<T> : Comparator<TabItemDataModel> {
    /**
     * compareValues places a null position before any non-null value.
     */
    override fun compare(a: TabItemDataModel, b: TabItemDataModel): Int {
        // Compare based on position (ascending order)
        return compareValues(a.position, b.position)
    }
}
