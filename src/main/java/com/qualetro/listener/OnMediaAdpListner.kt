package com.qualetro.listener

/**
 * Media adapter callbacks; onLoadCompleted defaults to a no-op, and removeItem's position defaults
 * to -1.
 */
interface OnMediaAdpListner {
    fun rotateClick()
    fun resetVideoCard()
    fun onAutoPlayVideo()
    fun onLoadCompleted() {}
    fun moreButtonClick(pos:Int?)
    fun progressBarState(enabled:Boolean)
    fun removeItem(pos:Int?=-1)
}
