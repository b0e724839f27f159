/*
 * One callback for code that reacts when a dialog closes.
 */
package com.qualetro.mychat.ui.network.chat.group_chat

interface OnDialogDismissListner {
    fun dialogDissmised()
}
