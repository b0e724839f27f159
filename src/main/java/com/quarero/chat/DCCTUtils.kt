package com.quarero.chat

import com.quarero.chat.interfaces.OnGroupMessageReceiveListener

/**
 * Holds the listener that hears of each group chat message the live stream's chat shows.
 */
object DCCTUtils {
    var groupMessageReceiveListener: OnGroupMessageReceiveListener? = null
}
