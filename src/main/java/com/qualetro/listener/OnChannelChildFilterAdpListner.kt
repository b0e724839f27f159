/*
 * Add and remove callbacks, each passing the affected data and its position.
 */
package com.qualetro.listener

interface OnChannelChildFilterAdpListner {
    fun itemAdded(data: Any?, pos: Int)
    fun itemRemoved(data: Any?, pos: Int)
}
