/*
 * Callback returning one message model on success; errors carry no details.
 */
package com.quarero.chat.interfaces

import com.quarero.chat.models.DCCHMessageBModel

public interface OnMessageCallBackListener {
    fun onSuccess(messageModel : DCCHMessageBModel)
    fun onError()
}
