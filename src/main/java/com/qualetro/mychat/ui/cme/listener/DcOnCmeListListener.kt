/*
 * Callback contract for a list screen: it receives fetched items, inserted ranges, removals,
 * filter state and the progress state shown below the list.
 */
package com.qualetro.mychat.ui.cme.listener

import src.dcapputils.utilities.DCEnumAnnotation

interface DcOnCmeListListener {
    fun onListFetched(listData: ArrayList<Any>?)
    fun onItemRangeInserted(insertedPosition:Int?,listNewInsertedItems:ArrayList<Any>?)
    fun onListItemRemove(position: Int)
    fun updateFilter(isFilterEnabled:Boolean?,selectedCount:Int)
    fun isToShowFilterMode( isEnable:Boolean?)
    fun updateProgressStateBelowList(progressState: DCEnumAnnotation?)
}
