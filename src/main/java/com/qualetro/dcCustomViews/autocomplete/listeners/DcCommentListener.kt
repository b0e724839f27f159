/*
 * Declares two callbacks: one takes a text message, the other any value.
 */
package com.qualetro.dcCustomViews.autocomplete.listeners

interface DcCommentListener {
    fun editTextListener(msg:String)
    fun sendBtnClick(msg: Any)
}
