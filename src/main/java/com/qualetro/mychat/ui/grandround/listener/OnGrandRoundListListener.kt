/*
 * Callbacks through which the grand round list reports scrolling, item removal, insertions,
 * updates and a freshly fetched list to its host.
 */
package com.qualetro.mychat.ui.grandround.listener

interface OnGrandRoundListListener{
    fun scrollToPosition(position: Int)
    fun onListItemRemove(position: Int)
    fun onListItemAdded(position: Int, list: List<Any>)
    fun onListItemAddedOnly(position: Int, data: Any)
    fun onListFetched(list: List<Any>)
    fun onItemUpdated(position: Int, list: List<Any>)
}
