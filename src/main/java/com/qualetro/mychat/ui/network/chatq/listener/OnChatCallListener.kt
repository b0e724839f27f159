/*
 * Callback contract telling a screen that call items were appended at a position or replaced
 * wholesale.
 */
package com.qualetro.mychat.ui.network.chatq.listener

interface OnChatCallListener {
    public fun onListAdded(position : Int,list: List<Any>)
    public fun dataUpdated(list: List<Any>)
}
