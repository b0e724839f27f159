package com.qualetro.listener

/**
 * Poll callbacks to remove or update an entry by nullable position and to toggle a button's state.
 */
interface OnPollListner {
    fun removeItem(pos:Int?)
    fun updateItem(pos:Int?, value:String?)
    fun specialityButtonState(value:Boolean)
}
