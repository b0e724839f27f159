package com.qualetro.listener

/**
 * Single callback passing the clicked item's position in a horizontal media list.
 */
interface OnMediaHorizontalAdapterListner {
    fun onItemClick(pos:Int)
}
