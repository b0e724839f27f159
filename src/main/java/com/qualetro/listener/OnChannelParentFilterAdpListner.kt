/*
 * A single click callback with untyped data and a nullable position.
 */
package com.qualetro.listener

interface OnChannelParentFilterAdpListner {
    fun onItemClick(data: Any?,pos:Int?)
}
