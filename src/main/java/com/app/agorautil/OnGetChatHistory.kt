/*
 * Results come back through the callback block, not a return value, as a status flag, a code and
 * the messages for the given offset.
 */
package com.app.agorautil

import com.quarero.chat.models.DCCHMessageBModel

/**
 * Returns a message list
 */
interface OnGetChatHistory {
    fun getChatHistory(
        type: String,
        typeId: String,
        offset: Int,
        block: (status: Boolean, chatCode: Int, arrayList: ArrayList<DCCHMessageBModel>) -> Unit
    )
}
