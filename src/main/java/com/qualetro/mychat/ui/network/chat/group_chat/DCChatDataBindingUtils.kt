/*
 * Declares a class whose only member is an empty companion object.
 */
package com.qualetro.mychat.ui.network.chat.group_chat

class DCChatDataBindingUtils {

    companion object {
    }
}
