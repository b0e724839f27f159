/*
 * Callbacks for a dialog list: full refresh, ranged insertion at a position, and per-row payload
 * updates.
 */
package com.qualetro.mychat.ui.network.chatq.listener

interface OnChatDialogUpdateListener {
    fun dataUpdated()
    fun insertedNewDialog(position: Int, range: Int)
    fun updateLastMessage(position: Int, mData: Any)
    fun resetCount(position: Int, mData: Any)
}
