/*
 * Callbacks through which a tabbed list reports removed positions, inserted ranges, fetched data,
 * filter state and the progress state shown below the list.
 */
package com.qualetro.listener

import java.util.ArrayList

import src.dcapputils.utilities.DCEnumAnnotation

interface DcOnTabItemListener {
    fun onListItemRemove(position:Int)
    /**
     * Both arguments are nullable, so implementers must handle a missing position or list.
     */
    fun onItemRangeInserted(insertedPosition: Int?, listNewInsertedItems: ArrayList<Any>?)
    fun onListFetched(listData: ArrayList<Any>?)
    /**
     * The enabled flag may be null, but selectedCount is always a non-null Int.
     */
    fun updateFilter(isFilterEnabled: Boolean?, selectedCount:Int)
    fun isToShowFilterMode(isEnable: Boolean?)
    fun updateProgressStateBelowList(progressState : DCEnumAnnotation?)
}
