/*
 * Declares the same five position callbacks as DCOnUpdatePositionListner plus three more: two
 * deliver a List of Any, and one takes a show flag.
 */
package com.qualetro.mychat.ui.network.chat.group_chat

interface DCOnUpdatePositionNewListner {
    fun onListAdded(position: Int, list: List<Any>)
    fun onItemSelected(pos: Int, value: Any)
    fun onItemDeSelected(removedPos: Int, value: Any)
    fun onItemDeSelectedFromOutside(removedPos: Int, notifyPos: Int, value: Any)
    fun nextButtonVisiblity(visiblity: Boolean)
    fun removeOnlyInHorizontalList(removedPos: Int)
    fun showHideList(show: Boolean)
    fun onListFetched(list: List<Any>)

}
