/*
 * Callbacks that report a fetched list, items added with or without the whole list, removed
 * positions, and whether posts exist.
 */
package com.qualetro.mychat.ui.profile.listener

interface OnProfileTimeLineListener {
    fun onListFetched(list: MutableList<Any>)
    fun onListItemAdded(position:Int,list: MutableList<Any>)
    fun onListItemRemove(position: Int)
    fun postAvailable(isAvailable: Boolean)
    fun onListItemAddedOnly(position: Int,data: Any)
}
