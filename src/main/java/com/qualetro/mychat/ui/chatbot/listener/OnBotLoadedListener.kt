/*
 * Callbacks through which chat bot loading reports list changes, send-button state and input
 * visibility.
 */
package com.qualetro.mychat.ui.chatbot.listener

interface OnBotLoadedListener {
    fun dataLoaded()

    fun listAdded(pos: Int, range: Int)
    fun itemAdded(pos: Int, data: Any?)
    fun itemChanged(pos: Int, data: Any?)
    fun enableDisableSendButton(enable:Boolean?)
    fun showInputType(enable:Boolean)
}
