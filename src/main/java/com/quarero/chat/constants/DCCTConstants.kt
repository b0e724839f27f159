package com.quarero.chat.constants

/**
 * Values the chat module shares: the logged-in user's chat id, the socket's session parameters and the count of
 * group chat messages shown.
 */
object DCCTConstants {
    var CHAT_ID: Int? = null
    var groupChatMessageCount: Int = 0
    var userSessionToken: String? = ""
    var authKey: String? = ""
    var chatVersion: Int? = 0
    var lang: String? = null
    var appVersion: String? = null
    var deviceType: String? = null
}
