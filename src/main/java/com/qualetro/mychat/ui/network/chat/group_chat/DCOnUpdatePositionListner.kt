/*
 * Declares callbacks that report item positions with untyped values, plus a visibility flag for
 * the next button.
 */
package com.qualetro.mychat.ui.network.chat.group_chat

interface DCOnUpdatePositionListner {
    fun onItemSelected(pos: Int, value: Any)
    fun onItemDeSelected(removedPos: Int, value: Any)
    fun onItemDeSelectedFromOutside(removedPos: Int, notifyPos: Int, value: Any)
    fun nextButtonVisiblity(visiblity: Boolean)
    fun removeOnlyInHorizontalList(removedPos: Int)
}
