/*
 * Callbacks for socket connection changes and payloads of unknown type.
 */
package com.quarero.chat.interfaces

interface OnChatSocketListener {
    fun reConnecting()

    fun connected()

    fun disconnected()

    fun onResponse(data: Any?)

    fun onReceive(data: Any?)

    fun onJoin(data: Any?)

}
