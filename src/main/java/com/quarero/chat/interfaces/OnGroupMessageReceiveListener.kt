/*
 * A single callback that has no arguments, so no message data is passed.
 */
package com.quarero.chat.interfaces

interface OnGroupMessageReceiveListener {
    fun onReceiveMessage()
}
