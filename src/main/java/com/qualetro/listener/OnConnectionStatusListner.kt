package com.qualetro.listener

/**
 * Connection-request events of a user row; pos is the row, -1 when the caller has none.
 */
interface OnConnectionStatusListner {
    fun requestAccepted(pos: Int = -1) {}
    fun requestRejected(pos: Int = -1) {}
    fun removeItem(pos: Int = -1) {}
    fun sendConnectionRequest() {}
    fun withdrawConnectionRequest() {}
}
