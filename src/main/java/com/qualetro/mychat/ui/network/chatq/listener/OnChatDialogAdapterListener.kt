/*
 * Declares six callbacks for dialog-list changes: data and presence updates, last-message and
 * status updates, count resets, and inserted ranges.
 */
package com.qualetro.mychat.ui.network.chatq.listener

interface OnChatDialogAdapterListener {

    fun dataUpdated()
    fun onPresenceUpdate()
    fun updateLastMessage(position:Int, mData:Any)
    fun resetCount(position:Int, mData:Any)
    fun insertedNewDialog(position:Int, range:Int)
    fun updateLastMessageStatus(status: Int?)

}
