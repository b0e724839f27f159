/*
 * Callbacks delivering search results, either as a whole list or as items added at a position.
 */
package com.qualetro.mychat.ui.network.chatq.listener

interface OnChatNewSearchListener {
    fun onListFetched(list: List<Any>)
    fun onListAdded(position: Int, list: List<Any>)
}
