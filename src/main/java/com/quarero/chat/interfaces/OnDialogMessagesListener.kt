/*
 * Callback for a dialog's message list, or the exception that failed.
 */
package com.quarero.chat.interfaces

import com.quarero.chat.models.DCCHMessageBModel

public interface OnDialogMessagesListener {
    fun onSuccess(messages : ArrayList<DCCHMessageBModel>)
    fun onError(e : Exception)
}
