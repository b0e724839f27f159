package com.qualetro.listener

/**
 * Adapter callbacks to remove an item by position or report changed data.
 */
interface OnOtherDetailsFillAdpListner {
    fun removeItem(pos: Int)
    fun dataChanged()
}
