package com.quarero.samvaad.utils

/**
 * Close codes of the chat's web socket (RFC 6455): a normal close, a close with no status, and a connection lost
 * without a close frame.
 */
enum class WebSocketClosureCode(val code: Int) {
    NORMAL_CLOSURE(1000),
    UNKNOWN_CLOSURE(1005),
    ABNORMAL_CLOSURE(1006)
}
