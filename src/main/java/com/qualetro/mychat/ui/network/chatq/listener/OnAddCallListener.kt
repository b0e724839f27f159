/*
 * Callback contract for a call list, either appended at a position or fetched in full.
 */
package com.qualetro.mychat.ui.network.chatq.listener

interface OnAddCallListener {
    public fun onListAdded(position : Int,list: List<Any>)
    public fun onListFetched(list: List<Any>)
}
