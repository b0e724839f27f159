/*
 * Abstract receiver that subclasses implement to handle an incoming message with its dialog and
 * sender ids, or an error with optional message, exception, model and code.
 */
package com.quarero.chat.interfaces

import com.quarero.chat.models.DCCHMessageBModel

public abstract class OnMessageReceiveNewListener {


    abstract fun processMessage(dialogId: String?, message: DCCHMessageBModel?, senderId: Int?)


    abstract fun processError(
        message: String?,
        exception: java.lang.Exception?,
        messageModel: DCCHMessageBModel?,
        code: Int?
    )

    companion object {
        private val TAG: String = OnMessageReceiveOldListenerOn::class.java.simpleName
    }
}
